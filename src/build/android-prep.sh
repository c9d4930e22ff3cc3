#!/usr/bin/env bash
# Usage: android-prep.sh <basedir> <build directory> <excludes>   (run by exec-maven-plugin, generate-sources)
set -euo pipefail
BASE=$1; T=$2; EXCLUDES=${3:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
X=$T/aar-exploded; FIXED=$T/aapt/res; GEN=$T/generated-sources/aapt-r

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

extract() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
aar_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep -v '^$' || true; }
exploded() { local f=$1; echo "$X/$(basename "$(dirname "$(dirname "$f")")").$(basename "$f" .aar)"; }

# 0. the sources to build: src/main/java less the pom's exclusion list (globs), as a tree of links in
#    target/selected-src, so that neither compiler reaches an excluded file through its source path
SEL=$T/selected-src; rm -rf "$SEL"; mkdir -p "$SEL"
read -r -a PATTERNS <<< "$(echo $EXCLUDES)"
(cd "$BASE/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##') | while read -r f; do
  for p in "${PATTERNS[@]}"; do if [[ $f == $p ]]; then continue 2; fi; done
  mkdir -p "$SEL/$(dirname "$f")"; ln -s "$BASE/src/main/java/$f" "$SEL/$f"
done
echo "android-prep: $(find "$SEL" -type l | wc -l) source files selected"

# 1. explode AARs; classes.jar + libs/*.jar -> target/classes (test AARs -> target/test-classes).
#    If the AAR set changed since the last build, start both class dirs afresh.
mkdir -p "$X" "$T/classes" "$T/test-classes"
SET_NOW=$(cat "$T/aars-main.txt" "$T/aars-test.txt" 2>/dev/null | cksum)
if [ "$(cat "$T/classes/META-INF/aars.cksum" 2>/dev/null)" != "$SET_NOW" ]; then
  rm -rf "$T/classes" "$T/test-classes"; mkdir -p "$T/classes/META-INF" "$T/test-classes"; copy_classes=1
else copy_classes=0; fi
explode() { # list file, classes dir
  local aar d j
  while read -r aar; do
    d=$(exploded "$aar")
    if [ ! -f "$d/.stamp" ] || [ "$aar" -nt "$d/.stamp" ]; then
      rm -rf "$d"; mkdir -p "$d"; extract "$aar" "$d"; touch "$d/.stamp"
    fi
    if [ $copy_classes = 1 ]; then
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        if [ -f "$j" ]; then extract "$j" "$2"; fi     # not '[ ] && …': set -e would stop here
      done
    fi
  done < <(aar_list "$1")
}
explode "$T/aars-main.txt" "$T/classes"
explode "$T/aars-test.txt" "$T/test-classes"
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"
echo "$SET_NOW" > "$T/classes/META-INF/aars.cksum"

# steps 2-4 only when an input changed (app res, manifest, AAR set, this script)
INPUTS_NOW=$( { find "$APP_RES" "$MANIFEST" "$BASE/src/main/assets" -type f -print0 | sort -z | xargs -0 cksum; \
               cat "$T/aars-main.txt"; cksum < "$0"; echo "$FRAMEWORK"; } | cksum)
if [ -f "$T/aapt/resources.ap_" ] && [ "$(cat "$T/classes/META-INF/aapt-inputs.cksum" 2>/dev/null)" = "$INPUTS_NOW" ]; then
  echo "android-prep: resources up to date"; exit 0
fi

# 2. AAR res/ (Maven's dependency order), fixed for aapt v1 + the API-29 framework
rm -rf "$FIXED" "$GEN"; mkdir -p "$FIXED" "$GEN"
API_ATTRS=$T/aapt/framework-attrs.txt   # public attrs of the framework we link against
aapt dump resources "$FRAMEWORK" 2>/dev/null \
  | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\): flags=0x40000000.*/\1/p' \
  | sort -u > "$API_ATTRS"
RES_ARGS=(-S "$APP_RES")   # the first -S wins: app resources override library ones
PKGS=()
while read -r aar; do
  d=$(exploded "$aar"); n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then cp -r "$d/res" "$FIXED/$n"; RES_ARGS+=(-S "$FIXED/$n"); fi
  # an R class for every library whose R.txt lists symbols (its compiled code reads them)
  if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done < <(aar_list "$T/aars-main.txt")
# the vendored watch SDK reads its resources (now in the app's res/) through its own R classes
PKGS+=(com.garmin.health.sdk com.garmin.android.framework.util)
# aapt v1: no <id name=".."/> short form (aapt2 only); no format on a framework attr in a styleable
find "$FIXED" -path '*/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
# android: attrs newer than API 29 (android:lStar, core >= 1.7): in a declare-styleable they become a
# private attr "android_X" -> the R field keeps its name Styleable_android_X, which library code
# reads; style items / XML attributes setting them are dropped
for a in $(grep -rhoE '(name="android:[A-Za-z0-9_]+"|[[:space:]]android:[A-Za-z0-9_]+=)' "$FIXED" \
           | sed -E 's/^.*android:([A-Za-z0-9_]+).*$/\1/' | sort -u | comm -23 - "$API_ATTRS"); do
  echo "android-prep: android:$a is newer than the framework-res API level; rewriting" >&2
  find "$FIXED" -name '*.xml' -exec sed -i -E \
    -e "s#<attr name=\"android:$a\"[[:space:]]*/>#<attr name=\"android_$a\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>#g" \
    -e "s#<item name=\"android:$a\">[^<]*</item>##g" \
    -e "s#[[:space:]]android:$a=\"[^\"]*\"##g" {} +
done

# 3. R.java (app + libraries) + resource apk; R fields non-final (no stale inlined ids)
mkdir -p "$T/aapt"
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$MANIFEST" -I "$FRAMEWORK" "${RES_ARGS[@]}" -A "$BASE/src/main/assets" \
  -J "$GEN" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -F "$T/aapt/resources.ap_"
# 4. compile R once into target/classes (as a source root every compiler re-parsed ~25 MB)
javac -nowarn -encoding UTF-8 --release 17 -d "$T/classes" $(find "$GEN" -name R.java)
echo "$INPUTS_NOW" > "$T/classes/META-INF/aapt-inputs.cksum"
echo "android-prep: $(( ${#RES_ARGS[@]} / 2 )) res dirs, R for app + ${#PKGS[@]} library packages"
