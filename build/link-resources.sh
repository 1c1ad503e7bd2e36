#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar-files: its jars' classes go into target/classes (Maven puts no
# AAR on a class path). Then links the app's resources with every AAR's res/ (Debian's aapt, against Debian's
# framework-res.apk) into target/resources.ap_, the APK Robolectric loads, and writes R.java for the app's R
# packages and each AAR's package.
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target/aar target/aapt target/classes target/generated-sources/r
overlays=()
packages=(com.zaltabex.module_home com.zaltabex.libbasecoreui com.lansadex.baseproject com.lansadex.lib_base)
for aar in target/aar-files/*.aar; do
  dir=target/aar/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    [ -d "$dir/res" ] && python3 build/aapt1-values.py "$dir/res"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d target/classes && rm -f target/classes/META-INF/MANIFEST.MF
    done
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  # The old support library is only on the class path for ARouter; its resources clash with AndroidX.
  case "$package" in android.support.*|"") continue ;; esac
  if [ -d "$dir/res" ]; then overlays+=(-S "$dir/res"); fi
  packages+=("$package")
done
aapt package -f --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${overlays[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F target/resources.ap_ -J target/aapt
# Debian's aapt writes every package's R.java to the same file, so R is written once and copied per package.
for package in "${packages[@]}"; do
  dir=target/generated-sources/r/${package//.//}
  mkdir -p "$dir"
  sed "s/^package .*;/package $package;/" target/aapt/R.java > "$dir/R.java"
done
