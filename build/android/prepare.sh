#!/bin/bash
# Links the app's resources and the AARs' (unpacked under target/aar by the pom) with Debian's aapt:
# R.java for each package into target/generated-sources/r, the resource APK target/resources.ap_,
# and the test_config.properties through which Robolectric loads them.
set -e
T="$1"; B="$(cd "$(dirname "$0")/../.." && pwd)"
mkdir -p "$T/classes"
FW=/usr/share/android-framework-res/framework-res.apk
for a in "$T"/aar/*.aar; do n="$T/aar/$(basename "$a" .aar)"; rm -rf "$n"; mkdir -p "$n"; (cd "$n" && unzip -qo "$a"); done
# the AARs' classes go into this module's jar (androidx.test's monitor goes to the tests alone)
for j in "$T"/aar/*/classes.jar; do case "$j" in */monitor/*) ;; *) (cd "$T/classes" && unzip -qo "$j");; esac; done
rm -rf "$T/classes/META-INF"
# this aapt reads ids only as <item type="id">
sed -i -E 's|<id name="([^"]+)"\s*/>|<item name="\1" type="id"/>|' "$T"/aar/*/res/values/values.xml
# nor a format on a framework attribute that a styleable only names (constraintlayout's)
sed -i -E 's#<attr format="[a-z|]+" name="android:#<attr name="android:#g' "$T"/aar/*/res/values/values.xml
RES=(-S "$B/src/main/res"); PKGS="com.valvatec.xspace.lib:com.valvatec.hide"
for n in appcompat:androidx.appcompat appcompat-resources:androidx.appcompat.resources core:androidx.core \
         recyclerview:androidx.recyclerview fragment:androidx.fragment lifecycle-runtime:androidx.lifecycle.runtime \
         lifecycle-viewmodel:androidx.lifecycle.viewmodel savedstate:androidx.savedstate lottie:com.airbnb.lottie \
         activity:androidx.activity glide:com.bumptech.glide constraintlayout:androidx.constraintlayout.widget; do
  d="$T/aar/${n%%:*}/res"
  if [ -d "$d" ]; then RES+=(-S "$d"); PKGS="$PKGS:${n#*:}"; fi
done
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r" "$T/classes/com/android/tools"
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M "$B/src/main/AndroidManifest.xml" \
  "${RES[@]}" -I "$FW" -F "$T/resources.ap_" --extra-packages "$PKGS" \
  $( [ -d "$B/src/main/assets" ] && echo -A "$B/src/main/assets" )
cat > "$T/classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.valvatec.xspace
P
