#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to TARGET/aars, puts their classes in TARGET/classes, and has Debian's aapt
# build the resources (app and AARs) into TARGET/resources.ap_ with R.java for the app and each library package.
set -euo pipefail
target=$1; base=$(dirname "$target")
classes=$target/classes; gen=$target/generated-sources/r
mkdir -p "$classes" "$gen" "$target/test-classes/com/android/tools"
res=(); pkgs=()
for aar in "$target"/aars/*.aar; do
  dir=$target/aar/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d "$classes"
  fi
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -f "$dir/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"); fi
done
for aar in "$target"/test-aars/*.aar; do  # test-only AARs (Robolectric's androidx.test): classes only
  unzip -qo "$aar" classes.jar -d "$target/aar/test" && unzip -qo "$target/aar/test/classes.jar" -x 'META-INF/*' -d "$target/test-classes"
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.bramelix.radioreggaeton
PROPS
