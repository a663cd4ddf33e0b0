#!/usr/bin/env bash
set -e
C=node_modules/@capacitor/android/capacitor/src/main
CP='lib/*'
npm install --no-package-lock
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.3 -DoutputDirectory=lib
java -jar lib/ivy-2.5.3.jar -ivy ivy.xml -retrieve 'lib/[artifact]-[revision].[ext]' -sync
rm -rf out; mkdir out
for a in lib/*.aar; do
    d=out/${a:4:-4}
    unzip -qo $a -d $d
    CP+=:$d/classes.jar
    P+=:$(grep -Po 'package="\K[^"]+' $d/AndroidManifest.xml)
done
# Debian's aapt2 crashes on core-splashscreen's res: its classes stay, its res is left out
rm -r out/core-splashscreen-*/res
for r in out/*/res $C/res src/main/res; do aapt2 compile --dir $r -o out/$((i++)).zip; done
awk '/class/{t=$5}/int/{sub(";","");if(t=="style")gsub("_",".",$4);print "app.zaltelio.mobile:"t"/"$4"="$6}' \
    src/main/java/app/zaltelio/mobile/R.java >out/ids
aapt2 link -o out/app.apk -I lib/android-all-*.jar --manifest src/main/AndroidManifest.xml out/*.zip -A src/main/assets \
    -A $C/assets --java out/gen --custom-package com.getcapacitor.android --extra-packages ${P:1} --stable-ids out/ids
javac -d out/classes -cp "$CP" $(find $C/java out/gen src -name '*.java')
java -cp "out/classes:src/test/resources:$CP" org.junit.runner.JUnitCore app.zaltelio.mobile.MainActivityTest
