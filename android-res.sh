#!/bin/sh
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin listed every
# resolved AAR in target/aars.txt. It puts each AAR's classes into target/classes and runs aapt
# once over src/main/res plus every AAR's res/, writing R.java for the app and each AAR's package
# into target/generated-sources/r and the resource APK target/resources.ap_ for Robolectric.
set -eu
JAR="$1/bin/jar"
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=$PWD/target
unz() { mkdir -p "$2"; if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && "$JAR" xf "$1"); fi; }
pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }

rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r"
cp src/main/AndroidManifest.xml "$T/AndroidManifest.xml"

RES="-S src/main/res"   # first -S wins: app resources override the libraries'
PKGS=""
n=0
for aar in $(tr ':' ' ' < "$T/aars.txt"); do
  n=$((n + 1))
  d="$T/aar/$n-$(basename "$aar" .aar)"
  unz "$aar" "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unz "$j" "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then RES="$RES -S $d/res"; fi
  PKGS="${PKGS:+$PKGS:}$(pkg "$d/AndroidManifest.xml")"
done

aapt package -f -m --auto-add-overlay -M "$T/AndroidManifest.xml" -I "$FRAMEWORK" \
  $RES -J "$T/generated-sources/r" --extra-packages "$PKGS" -F "$T/resources.ap_"
