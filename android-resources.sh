#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources). Maven puts no AAR on a class path and has no
# Android resource step: this unzips the AARs that maven-dependency-plugin copied to target/aars
# into target/classes, then links the app's and the AARs' resources with Debian's aapt, which
# writes R.java for each package and the resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
t=target
mkdir -p $t/classes $t/generated-sources/r $t/aar-res
res_args=()
packages=()
for aar in $t/aars/*.aar; do
    d=$t/aar-res/$(basename "$aar" .aar)
    rm -rf "$d"
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$jar" ]; then
            unzip -q -o "$jar" -d $t/classes
        fi
    done
    if [ -s "$d/R.txt" ] && [ -d "$d/res" ]; then
        res_args+=(-S "$d/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $t/generated-sources/r -F $t/ictcarnival.ap_ \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
