#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved (it puts none on a class path), merges the main ones'
# classes into target/classes, puts the test-only ones into target/test-aar-classes, and runs
# Debian's aapt over the app's and the AARs' resources to make R and target/resources.ap_.
set -euo pipefail
FRAMEWORK_RES=${1:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar" "$T/test-aar-classes" "$T/generated-sources/aapt"
mkdir -p "$T/aar" "$T/classes" "$T/test-aar-classes" "$T/generated-sources/aapt"

unpack() { # aar-file -> prints the folder it was unpacked into
  local dir="$T/aar/$(basename "$(dirname "$(dirname "$(dirname "$1")")")")-$(basename "$1" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
  fi
  echo "$dir"
}

merge() { # folder of an unpacked AAR, target folder of its classes
  local jar
  for jar in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -qqo "$jar" -d "$2" -x 'META-INF/*' 2> /dev/null || [ $? -eq 11 ]; }
  done
  return 0
}

main_aars=$(tr ':' '\n' < "$T/aar-compile.txt" | grep '\.aar$' || true)
test_aars=$(tr ':' '\n' < "$T/aar-test.txt" | grep '\.aar$' || true)

res_args=(-S src/main/res)
for aar in $main_aars; do
  dir=$(unpack "$aar")
  merge "$dir" "$T/classes"
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done
for aar in $test_aars; do
  echo "$main_aars" | grep -qxF "$aar" && continue
  merge "$(unpack "$aar")" "$T/test-aar-classes"
done

extra=android.support.compat:android.support.coordinatorlayout:android.support.design
extra+=:android.support.mediacompat:android.support.transition:android.support.v7.appcompat
extra+=:android.support.v7.cardview:android.support.v7.recyclerview:android.support.v7.gridlayout
extra+=:com.afollestad.materialdialogs:com.google.android.gms.common
extra+=:me.zhanghai.android.materialprogressbar
extra+=:com.fendadex.microid.coreui:com.fendadex.microid.coreapi
extra+=:com.fendadex.microid.corebase:com.fendadex.microid.corecommon

aapt package -f -m -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" "${res_args[@]}" \
  --custom-package com.fendadex.microid.microapps \
  --auto-add-overlay -A src/main/assets --extra-packages "$extra" --no-version-vectors \
  -J "$T/generated-sources/aapt" -F "$T/resources.ap_"

# coreui's ButterKnife annotations name R2: the same class as its R.
r=$T/generated-sources/aapt/com/fendadex/microid/coreui
sed 's/public final class R {/public final class R2 {/' "$r/R.java" > "$r/R2.java"

# The permission class that aapt makes from the manifest is checked in.
rm -f "$T/generated-sources/aapt/com/fendadex/microid/microapps/Manifest.java"
