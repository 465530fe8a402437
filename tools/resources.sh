#!/usr/bin/env bash
# Build step (pom.xml, generate-sources): unpacks the AARs that Maven copied to target/aars, puts their
# classes into target/classes (the test AARs' into target/test-classes), and runs Debian's aapt over the
# app's and every library's resources, writing R.java for the app and each library package with the
# same ids, and the compiled resources target/resources.ap_ that Robolectric reads.
set -euo pipefail
t=target
mkdir -p $t/classes $t/test-classes $t/generated-sources/r $t/assets
res=(); pkgs=()
for f in $t/aars/*.aar $t/aars/test/*.aar; do
  d=${f%.aar}; dest=$t/classes
  [[ $f == */test/* ]] && dest=$t/test-classes
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -qo "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $dest
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $dest; done
  fi
  [[ $f == */test/* ]] && continue
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --non-constant-id --extra-packages "$extra" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_
