#!/usr/bin/env bash
# Android part of the Maven build: puts the classes of the unpacked AARs on the class path, and lets
# Debian's aapt make R for the app and every library package, and the resource APK that Robolectric
# loads.
set -euo pipefail
cd "$(dirname "$0")/.."
target="${1:-target}"
framework=/usr/share/android-framework-res/framework-res.apk

# The AARs, each unpacked beside itself, and their classes.
mkdir -p "$target/classes" "$target/test-classes"
for aar in "$target"/aars/*.aar "$target"/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  dir="${aar%.aar}"
  [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    case "$aar" in
      "$target"/aars/*) unzip -qo "$dir/classes.jar" -d "$target/classes" ;;
      *) [ -f "$target/aars/$(basename "$aar")" ] ||
           unzip -qo "$dir/classes.jar" -d "$target/test-classes" ;;
    esac
  fi
done

# Resources. The res of these three use the short <id name=".."/> tag that aapt rejects; their ids
# are declared in src/main/res/values/ids.xml instead.
skip=" lifecycle-runtime lifecycle-viewmodel savedstate "
res_args=()
packages=()
for dir in "$target"/aars/*/; do
  name=$(basename "$dir")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages+=("$package")
  if [ -d "$dir/res" ] && [[ "$skip" != *" $name "* ]]; then res_args+=(-S "$dir/res"); fi
done
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

# Robolectric finds the resource APK through this file.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(cd "$target" && pwd)/resources.ap_
android_custom_package=com.studio.webplayer
PROPS
