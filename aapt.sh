#!/usr/bin/env bash
# Build step run by Maven (generate-sources): explodes the AARs that copy-dependencies put in
# target/aar, puts their classes on the class path, and has Debian's aapt make the R classes of the
# app and of every library package, plus the resource APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf x generated-sources/r && mkdir -p x classes test-classes/com/android/tools generated-sources/r
res=() packages=()
for aar in aar/*/*.aar; do
  d=x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d classes -x 'META-INF/*'; done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
# aapt v1 does not know aapt2's shorthand <id name="x"/>.
sed -i -E 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' x/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/resources.ap_" \
  "$(dirname "$PWD")/src/main/AndroidManifest.xml" > test-classes/com/android/tools/test_config.properties
