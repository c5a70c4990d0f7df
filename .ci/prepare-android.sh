#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs onto the class path, makes R with
# Debian's aapt for the app and every library package, and writes Robolectric's test_config.
set -euo pipefail
out=$1
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw is missing: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p "$out/classes" "$out/test-classes" "$out/aar" "$out/generated-sources/r" "$out/aapt"
res_args=(-S src/main/res)
pkgs=(com.shuyu.gsyvideoplayer)
unpack() { # $1 = aar list file, $2 = classes dir, $3 = collect res (yes/no)
  [ -f "$1" ] || return 0
  tr ':' '\n' < "$1" | sed '/^$/d' > "$1.lines"
  while read -r aar; do
    name=$(basename "$aar" .aar)
    dir="$out/aar/$name"
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    fi
    if [ ! -f "$dir/.unpacked-$(basename "$2")" ]; then
      [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2" -x 'META-INF/*'
      for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*'; done
      touch "$dir/.unpacked-$(basename "$2")"
    fi
    if [ "$3" = yes ]; then
      [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$p" ] && pkgs+=("$p")
    fi
  done < "$1.lines"
}
unpack "$out/aar-compile.txt" "$out/classes" yes
# vLayout is built against the support library; the app's build jetifies it to AndroidX
python3 .ci/jetify.py "$out/classes/com/alibaba/android/vlayout"
# test-only AARs (androidx.test monitor and the like): classes only
grep -v -F -f <(tr ':' '\n' < "$out/aar-compile.txt" | sed '/^$/d') <(tr ':' '\n' < "$out/aar-test.txt" | sed '/^$/d') | tr '\n' ':' > "$out/aar-testonly.txt" || true
unpack "$out/aar-testonly.txt" "$out/test-classes" no
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx io.dcloud.jubatv | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$fw" "${res_args[@]}" \
  --extra-packages "$extra" -J "$out/generated-sources/r" -F "$out/aapt/resources.ap_"
# aapt also writes Manifest.java for the custom permission; the tree already holds that class
rm -f "$out/generated-sources/r/io/dcloud/jubatv/Manifest.java"
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$out/aapt/resources.ap_
android_custom_package=io.dcloud.jubatv
PROPS
