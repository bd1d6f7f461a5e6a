#!/usr/bin/env bash
# Prepares Android inputs for the Maven build (run by exec-maven-plugin in generate-sources):
#  1. unpack every AAR listed by maven-dependency-plugin:build-classpath in target/aar/{main,all}.txt
#     (pom declaration order; keep dependents before dependencies: for aapt the first -S wins)
#  2. extract their classes.jar (and libs/*.jar) into target/classes (main) or target/test-classes (test-only)
#  3. link resources with Debian's aapt against API-29 framework-res.apk:
#     -> target/generated-sources/r/**/R.java for the app package and every library package
#     -> target/android/resources.ap_  (binary resource APK for Robolectric)
#  4. write com/android/tools/test_config.properties into target/test-classes for Robolectric
#  5. copy src/main/java and stubs/ into target/filtered-sources, leaving out the files pom.xml excludes
set -euo pipefail
BASEDIR=${1:-$(pwd)}
EXCLUDED=${2:-}
cd "$BASEDIR"
T=target
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
# first API level whose resource qualifiers aapt (Android 10) / framework-res 29 cannot take
MAX_RES_API=${MAX_RES_API:-29}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

U=$T/aar-unpacked
rm -rf "$U" $T/generated-sources/r $T/android
mkdir -p "$U" $T/classes $T/test-classes $T/generated-sources/r $T/android

# main AARs are those listed with includeScope=runtime; the rest are test-only
declare -A IS_MAIN=()
for f in $(tr ':' '\n' < $T/aar/main.txt); do IS_MAIN[$f]=1; done

RES_ARGS=()
PKGS=()
N=0
for aar in $(tr ':' '\n' < $T/aar/all.txt); do
  N=$((N+1))
  # unique dir name: groupId.artifactId-version (androidx.core:core and androidx.test:core differ)
  name=$(printf '%03d-%s' $N "$(echo "$aar" | awk -F/ '{v=$(NF-1); a=$(NF-2); print a "-" v}')")
  g=$(dirname "$(dirname "$(dirname "$aar")")"); g=${g#*/.m2/repository/}; name="$name@${g//\//.}"
  d=$U/$name
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  if [ -n "${IS_MAIN[$aar]:-}" ]; then dest=$T/classes; else dest=$T/test-classes; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    # unzip exits 11 when an -x pattern matched nothing: that is fine
    unzip -qq -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # drop resource folders qualified for API > MAX_RES_API (values-v31, values-night-v31, drawable-v34 ...)
    find "$d/res" -mindepth 1 -maxdepth 1 -type d | while read -r rd; do
      v=$(basename "$rd" | grep -oE -- '-v[0-9]+$' | tr -dc 0-9 || true)
      if [ -n "$v" ] && [ "$v" -gt "$MAX_RES_API" ]; then rm -rf "$rd"; fi
    done
    # aapt2-isms that aapt (v1) rejects:
    #   <id name="x"/>                               -> <item type="id" name="x"/>
    #   <attr format="dimension" name="android:x"/>  -> <attr name="android:x"/>  (can't redefine a framework attr)
    find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -E -i \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
    #   forward references "@id/x" in layouts (aapt2 resolves them, aapt v1 does not) -> "@+id/x"
    find "$d/res" -name '*.xml' ! -path '*/values*/*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    RES_ARGS+=(-S "$d/res")
  fi
  pkg=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ]; then PKGS+=("$pkg"); fi
done

APP_PKG=$(grep -oE 'package="[^"]+"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vxF "$APP_PKG" | sort -u | paste -sd: -)

cp src/main/AndroidManifest.xml $T/android/AndroidManifest.xml
ASSET_ARGS=()
[ -d src/main/assets ] && ASSET_ARGS=(-A src/main/assets)

set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M $T/android/AndroidManifest.xml \
  -S src/main/res "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J $T/generated-sources/r \
  --extra-packages "$EXTRA" \
  -F $T/android/resources.ap_
set +x

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$BASEDIR/$T/android/AndroidManifest.xml
android_resource_apk=$BASEDIR/$T/android/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-prepare: $N AARs, R for $APP_PKG + $(echo "$EXTRA" | tr ':' '\n' | grep -c .) library packages"

# the sources that compile: src/main/java and stubs/, less pom.xml's exclude list (paths under src/main/java)
F=$T/filtered-sources
rm -rf "$F"; mkdir -p "$F"
cp -r src/main/java/. "$F"/
[ -d stubs ] && cp -r stubs/. "$F"/
for x in $EXCLUDED; do rm -f "$F/$x"; done
