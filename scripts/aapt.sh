#!/usr/bin/env bash
# Compiles the app's and the libraries' resources with Debian's aapt (v1), in Maven's
# generate-sources phase, after dependency:copy-dependencies has put the AARs in target/aar:
# - each AAR's classes (classes.jar, libs/*.jar) go into target/classes, so javac and the tests
#   see them;
# - target/resources.ap_ is the resource table Robolectric loads (test_config.properties);
# - target/generated-sources/r holds the libraries' R classes. The app's R and androidx.cardview's
#   R are checked in under src/main/java and keep their numbers through res/values/public.xml.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar-x" "$T/res" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/res" "$T/classes" "$T/generated-sources/r"

fix_res() { # aapt v1 rejects some aapt2-era forms: rewrite them on the copy
  find "$1" -name '*.xml' -path '*/values*' -exec sed -i -E \
    -e 's/<id name=/<item type="id" name=/g' \
    -e 's/(<attr name="android:[A-Za-z]+") format="[^"]*"/\1/g' \
    -e 's/<attr format="[^"]*" (name="android:[A-Za-z]+")/<attr \1/g' {} +
  find "$1" -name '*.xml' -path '*/layout*' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
}

cp -r src/main/res "$T/res/app"
fix_res "$T/res/app"
RES=(-S "$T/res/app")
PKGS=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-x/$name"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true
  done
  if [ -d "$dir/res" ]; then
    cp -r "$dir/res" "$T/res/$name"
    fix_res "$T/res/$name"
    RES+=(-S "$T/res/$name")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != androidx.cardview ] && PKGS+=("$pkg")
done

EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f --auto-add-overlay -m -M src/main/AndroidManifest.xml "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.ap_" \
  -J "$T/generated-sources/r" --extra-packages "$EXTRA"
# The checked-in R classes are the app's.
rm -f "$T/generated-sources/r/it/szn/sharkapp/R.java" "$T/generated-sources/r/androidx/cardview/R.java"
