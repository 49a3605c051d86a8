#!/bin/sh
# Unpacks the AARs in target/aar (classes into target/classes); aapt links the resources into R for
# the app and each library package, and into target/resources.ap_.
set -e
cd "$(dirname "$0")/target"
res=""
pkgs=""
for aar in aar/*.aar; do
    dir=exploded/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    # The support library's resources clash with androidx's; its R comes from theirs.
    case "$dir" in
        */com.android.support.*|*/android.arch.*) ;;
        *) [ ! -d "$dir/res" ] || res="$res -S $dir/res" ;;
    esac
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
    --extra-packages "${pkgs#:}" -F resources.ap_
