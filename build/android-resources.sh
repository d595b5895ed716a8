#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the classes of each AAR that Maven copied
# to target/aar into target/classes (test AARs into target/test-classes), where javac and the
# tests find them, and has Debian's aapt make R and the
# resources .ap_ from src/main/res and the AARs' res/. Robolectric finds them through
# com/android/tools/test_config.properties.
# Argument: the build directory (Maven's project.build.directory; target when not given).
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
out=$(realpath -m "${1:-target}")
t=$out/aar
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

# unpack the AARs of one scope and their classes
unpack() { # scope classes-dir
  local scope=$1 dir=$2
  [ -f "$t/$scope.done" ] && [ "$t/$scope.done" -nt "$t/$scope" ] && return 0
  mkdir -p "$dir"
  for aar in "$t/$scope"/*.aar; do
    local name; name=$(basename "$aar" .aar)
    [ "$scope" = test ] && [ -f "$t/main/$name.aar" ] && continue
    rm -rf "$t/$scope/$name" && mkdir -p "$t/$scope/$name"
    unzip -q -o "$aar" -d "$t/$scope/$name"
    for j in "$t/$scope/$name/classes.jar" "$t/$scope/$name"/libs/*.jar; do
      [ -f "$j" ] && { unzip -q -o "$j" -d "$dir" -x "META-INF/*" || [ $? = 11 ]; }  # 11: only META-INF
    done
  done
  touch "$t/$scope.done"
}
unpack main "$out/classes"
unpack test "$out/test-classes"

res=(-S src/main/res)
pkgs=()
for d in "$t"/main/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")

mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  --extra-packages "$extra" -I "$framework" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.rennelio
PROPS
