#!/bin/bash
# Called by the build (pom.xml) as: tools/aars.sh <build folder> <aar>...
# Unpacks each AAR: its classes go to <build folder>/aar-classes, its res/ (with the fixes Debian's
# aapt1 needs) goes into one aapt run that writes R.java for this library and for every AAR's
# package, and the resources APK that Robolectric loads through test-config/.
set -e
out=$1; shift
rm -rf "$out/aar" "$out/aar-classes" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/aar-classes" "$out/generated-sources/r" "$out/test-config/com/android/tools"
res=(); packages=()
for aar in "$@"; do
    dir="$out/aar/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out/aar-classes"
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    [ -d "$dir/res" ] || continue
    rm -rf "$dir"/res/*-v31*
    find "$dir/res" -name '*.xml' -exec sed -i \
        -e 's/"@id\//"@+id\//g' \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/<dimen name="\([^"]*\)">\([0-9.]*%\)<\/dimen>/<item type="dimen" format="fraction" name="\1">\2<\/item>/g' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    res+=(-S "$dir/res")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -J "$out/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$out/resources.apk"
echo "android_resource_apk=$out/resources.apk" > "$out/test-config/com/android/tools/test_config.properties"
