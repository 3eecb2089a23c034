#!/usr/bin/env bash
# Puts the AndroidX AARs (copied to target/aar by maven-dependency-plugin) onto the class path:
# each is unpacked to target/aar/NAME/, and its classes.jar and libs/*.jar go into target/classes.
# Then aapt (Debian's, linking against its framework-res.apk) makes the R classes of the app and
# of each library into the compiled sources, and the resource table that Robolectric loads.
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
target=$top/target
stamp=$target/aar/.unpacked
mkdir -p "$target/classes"
if [ ! -f "$stamp" ] || [ -n "$(find "$top/pom.xml" "$0" -newer "$stamp")" ]; then
  rm -rf "$target/lib-res" "$target/classes"; mkdir -p "$target/lib-res" "$target/classes"
  for aar in "$target"/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' -d "$target/classes" || [ $? -eq 11 ]; }
    done
    if [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
      cp -r "$dir/res" "$target/lib-res/$(basename "$dir")"
    fi
  done
  # aapt 1 reads no <id> tag and knows no android:lStar (API 31): write the one as an item and
  # leave the other out.
  find "$target/lib-res" -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e '/<attr name="android:lStar"\/>/d' -e 's# android:lStar="[^"]*"##g' {} +
  # nor the splash-screen attributes of API 31 (android:windowSplashScreen*): leave those items out.
  find "$target/lib-res" -name '*.xml' -exec perl -0pi -e \
    's#<item name="android:windowSplashScreen[^"]*">.*?</item>##gs' {} +
  # what is the libraries' own, so that tools/prune.py can clear the program's classes
  (cd "$target/classes" && find . -type f) > "$target/aar/library-classes.txt"
  touch "$stamp"
fi

packages=$(for m in "$target"/aar/*/AndroidManifest.xml; do
  grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2; done | sort -u | paste -sd:)
for pkg in com.ixsator.hams ${packages//:/ }; do mkdir -p "$target/build-src/${pkg//.//}"; done
res_args=(-S "$top/src/main/res")
for d in "$target"/lib-res/*; do res_args+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$top/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$top/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/build-src" --extra-packages "$packages" -F "$target/resources.ap_"

# Robolectric's resource mode reads the app's resources and assets from this table
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.ixsator.hams
PROPS
