#!/bin/bash
# Runs at generate-sources (exec-maven-plugin), after maven-dependency-plugin copied every AAR to target/aar.
# 1. unzips each AAR; its classes.jar (and libs/*.jar) go into target/classes, so javac and surefire see them;
# 2. aapt compiles the app's res and every AAR's res (and assets) into target/resources.ap_, and writes R.java
#    for the app and for each AAR package whose classes read their own R.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/generated-sources/r
res=(-S src/main/res); pkgs=()
for a in $T/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
  done
  if [ -n "$(ls -A "$d"/res 2>/dev/null)" ]; then res+=(-S "$d"/res); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"/AndroidManifest.xml)
  if grep -qaF "${p//.//}/R\$" <(unzip -p "$d"/classes.jar); then pkgs+=("$p"); fi
done
if [ -d src/main/assets ]; then res+=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I $FW \
  -J $T/generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $T/resources.ap_
