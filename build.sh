#!/bin/sh -e
# Builds the app with aapt2 and javac and runs its test under Robolectric.
npm ci
java -jar /usr/share/java/ivy.jar -retrieve 'target/lib/[artifact]-[revision].[ext]'
t=target c=node_modules/@capacitor/android/capacitor/src/main p=
for a in $t/lib/*.aar; do d=${a%.aar}; unzip -qod $d $a
[ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip
p=$p:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-); done
aapt2 compile --dir $c/res -o $t/capacitor.zip
aapt2 compile --dir src/main/res -o $t/app.zip
aapt2 link -o $t/app.apk -I $t/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets \
 -A $c/assets $t/*.zip $t/lib/*.zip --java $t/gen --custom-package com.getcapacitor.android --extra-packages ${p#:}
cp=$(echo $t/lib/*.jar $t/lib/*/classes.jar | tr ' ' :)
javac -d $t/classes -cp $cp $(find src/*/java $t/gen $c/java -name '*.java')
java -cp $t/classes:src/test/resources:$cp org.junit.runner.JUnitCore com.aldelio.drumkit.MainActivityTest
