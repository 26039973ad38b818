#!/usr/bin/env bash
# Build step (run by the pom): unpacks the aars, puts their classes on the classpath, then compiles the app's res
# with every library's res (Debian's aapt 1) into R classes and the resource apk that Robolectric loads.
set -euo pipefail
base=$1 out=$2
aars=$out/aars libres=$out/lib-res gen=$out/generated-sources/r
rm -rf "$libres" "$gen"
mkdir -p "$libres" "$gen" "$out/aar" "$out/classes" "$out/test-classes/com/android/tools"
dirs=() pkgs=()
for f in "$aars"/*.aar; do
    n=$(basename "$f" .aar) a=$out/aar/$(basename "$f" .aar)
    [ -d "$a" ] || unzip -qo "$f" -d "$a"
    [ -f "$a/classes.jar" ] && unzip -qo "$a/classes.jar" -d "$out/classes"
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a/AndroidManifest.xml" | head -1)")
    if [ -d "$a/res" ]; then
        cp -r "$a/res" "$libres/$n"
        dirs+=(-S "$libres/$n")
    fi
done
# aapt 1 reads neither <id name=""/> nor a format on android: attrs, and wants "@+id/" in layouts.
find "$libres" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
find "$libres" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${dirs[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$out/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=jalvitra.maker.shayari
PROPS
