#!/bin/bash
# Builds without Gradle (Capacitor from npm, AARs linked by aapt), then runs mvn test.
set -e
cd "$(dirname "$0")"
npm ci
rm -rf target
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
for aar in target/dep/*.aar; do unzip -qo $aar -d ${aar%.aar}; unzip -qo ${aar%.aar}/classes.jar -d target/classes; done
sed -i 's/<id name=/<item type="id" name=/' target/dep/*/res/values/values.xml
cap=node_modules/@capacitor/android/capacitor/src/main
mkdir target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $(printf -- '-S %s ' $cap/res target/dep/*/res) \
  -A src/main/assets -A $cap/assets -I target/dep/android-all-*.jar -J target/gen --custom-package com.getcapacitor.android \
  --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/dep/*/AndroidManifest.xml | paste -sd:) -F target/app.apk
javac -d target/classes -cp "target/classes:target/dep/*" $(find $cap/java target/gen -name '*.java')
mvn -ntp test
