#!/bin/sh
# Unpacks the AARs that Maven resolved (target/aars.txt) into target/classes, links every resource with
# Debian's aapt2 into target/resources.apk, compiles the libraries' R classes and writes Robolectric's
# build-system keys. com.caldador.R stays the one in src/main/java.
set -e
T=target; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/gen $T/res $T/test-classes/com/android/tools
RES=""; PKGS=""
for aar in $(tr ':' ' ' < $T/aars.txt); do
  d=$T/aar/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/MANIFEST.MF'; done
  fi
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    z=$T/res/$(basename "$d").zip
    [ -f "$z" ] || aapt2 compile --dir "$d/res" -o "$z"
    RES="$RES -R $z"
  fi
  [ -s "$d/R.txt" ] && PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
rm -f $T/res/app.zip
aapt2 compile --dir src/main/res -o $T/res/app.zip
aapt2 link -o $T/resources.apk -I $FW --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  $RES -R $T/res/app.zip --java $T/gen --extra-packages "${PKGS#:}"
rm -f $T/gen/com/caldador/R.java
javac -nowarn -d $T/classes $(find $T/gen -name R.java)
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.caldador
P
