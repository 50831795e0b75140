#!/usr/bin/env bash
# Resource pipeline, run by Maven in generate-sources (argument: the build folder, target/ by default):
# unpacks the AARs that maven-dependency-plugin copied (classes onto the class path),
# patches what Debian's aapt (v1) refuses in their res/, links the app's res/ with theirs,
# writes R.java for the app's package and every library package, the resource APK,
# and Robolectric's test_config.properties.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$(mkdir -p "${1:-$base/target}" && cd "${1:-$base/target}" && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
[ -f "$framework" ] || { echo "missing $framework: apt-get install aapt android-framework-res" >&2; exit 1; }

rm -rf "$t/aar" "$t/generated-sources/r" "$t/test-aar-classes" "$t/ids"
mkdir -p "$t/aar" "$t/classes" "$t/test-aar-classes" "$t/generated-sources/r" "$t/ids/values"

resdirs=()
packages=()
for aar in "$t"/aars-all/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$t/aar/$name"
    unzip -q -o "$aar" -d "$dir"
    # runtime AARs go into target/classes, the test-scope ones (androidx.test) beside them
    if [ -f "$t/aars/$name.aar" ]; then dest="$t/classes"; else dest="$t/test-aar-classes"; fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/*'
    done
    if [ -f "$t/aars/$name.aar" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        resdirs+=("$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done

python3 "$base/build/patch_res.py" "$t/ids/values/ids.xml" "$base/src/main/res" "$t/aar"

args=()
[ -d "$base/src/main/res" ] && args+=(-S "$base/src/main/res")
for r in "${resdirs[@]}"; do args+=(-S "$r"); done
args+=(-S "$t/ids")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${args[@]}" "${assets[@]}" \
    --extra-packages "$extra" -J "$t/generated-sources/r" -F "$t/resources.ap_"

mkdir -p "$t/classes/com/android/tools"
{
    echo "android_merged_manifest=$base/src/main/AndroidManifest.xml"
    echo "android_resource_apk=$t/resources.ap_"
    echo "android_custom_package=com.mjm.earnmoney.smartearn"
    [ -d "$base/src/main/assets" ] && echo "android_merged_assets=$base/src/main/assets"
} > "$t/classes/com/android/tools/test_config.properties"
echo "resources: linked app res with ${#resdirs[@]} library res dirs"
