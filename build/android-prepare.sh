#!/usr/bin/env bash
# Prepares the Android side of the Maven build (run by exec-maven-plugin in generate-sources):
#  - unpacks each AAR that maven-dependency-plugin copied to target/aar: its classes.jar and libs/*.jar
#    go into target/classes, its res/ and assets/ are kept for aapt;
#  - relocates the libraries built against android.support (dagger-android-support, arouter-api,
#    SmartRefreshLayout's kernel) to androidx with jarjar (build/jarjar-rules.txt), as Jetifier would;
#  - runs Debian's aapt once: R.java for the app and every package in EXTRA_PACKAGES, and
#    target/resources.ap_, the resource apk Robolectric loads (see test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# R classes the sources import, and library packages whose code reads its own R.
EXTRA_PACKAGES=com.evlaza.model:com.evlaza.common:com.evlaza.pangle:com.evlaza.games

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

stamp=$T/.android-prepared
newest=$(find pom.xml build src/main/res src/main/assets src/main/AndroidManifest.xml $T/aar -newer "$stamp" 2>/dev/null | head -1 || true)
if [ -f "$stamp" ] && [ -z "$newest" ] && [ -f $T/resources.ap_ ]; then
  echo "android-prepare: up to date"; exit 0
fi

rm -rf $T/aar-x $T/merged-assets $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/merged-assets $T/generated-sources/r
[ -d src/main/assets ] && cp -r src/main/assets/. $T/merged-assets/

res_args=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-x/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  jars=()
  [ -f "$dir/classes.jar" ] && jars+=("$dir/classes.jar")
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && jars+=("$j"); done
  for j in "${jars[@]}"; do
    if [[ $name == dagger-android-support-* || $name == arouter-api-* || $name == refresh-layout-kernel-* ]]; then
      java -jar $T/tools/jarjar-*.jar process build/jarjar-rules.txt "$j" "$dir/relocated.jar"
      j=$dir/relocated.jar
    fi
    unzip -q -o "$j" -x 'META-INF/*' -d $T/classes >/dev/null 2>&1 || [ $? -eq 11 ]
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && EXTRA_PACKAGES=$EXTRA_PACKAGES:$pkg
  fi
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." $T/merged-assets/
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A $T/merged-assets -I "$FRAMEWORK" \
  -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$EXTRA_PACKAGES"
touch "$stamp"
echo "android-prepare: R classes and $T/resources.ap_ written"
