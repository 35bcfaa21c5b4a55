#!/usr/bin/env bash
# Android resource step of the plain-Maven build; exec-maven-plugin runs it in generate-sources:
#
#   bash tools/android-res.sh <project.basedir> <project.build.directory>
#
# Reads the lists that maven-dependency-plugin:list wrote just before (same phase):
#   <build>/aar/main.txt  compile+runtime AARs, class-path order, absolute paths
#   <build>/aar/all.txt   every AAR incl. test scope (test-only = all.txt minus main.txt)
# Then:
#   1. explodes each AAR into <build>/aar/exploded/<group>_<artifact>-<version>/
#   2. unzips each main AAR's classes.jar (+ libs/*.jar) into <build>/classes, and each
#      test-only AAR's (androidx.test:monitor, espresso-idling-resource) into <build>/test-classes
#   3. aapt package: R.java for the app package and for every library package that has
#      resource symbols (--extra-packages) into <build>/generated-sources/r, and the binary
#      resource APK <build>/resources.ap_ (binary manifest + resources.arsc + res/ + assets/)
#      that Robolectric loads (android_resource_apk in test_config.properties).
# Needs: apt-get install -y aapt android-framework-res unzip zip
set -euo pipefail

BASEDIR=${1:?usage: android-res.sh <basedir> <build dir>}
BUILD=${2:?usage: android-res.sh <basedir> <build dir>}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

for tool in "$AAPT" unzip zip; do
  command -v "$tool" >/dev/null ||
    { echo "android-res.sh: '$tool' not found; run: apt-get install -y aapt android-framework-res unzip zip" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] ||
  { echo "android-res.sh: $FRAMEWORK_RES missing; run: apt-get install -y android-framework-res" >&2; exit 1; }

MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
EXPLODED=$BUILD/aar/exploded
GEN=$BUILD/generated-sources/r
APK=$BUILD/resources.ap_
mkdir -p "$EXPLODED" "$BUILD/classes" "$BUILD/test-classes"

# dependency:list line "   g:a:aar:v:scope:/abs/path.aar" -> "g a v /abs/path.aar"
aars() { sed -n 's/^ *\([^: ]*\):\([^:]*\):aar:\([^:]*\):[^:]*:\(\/.*\.aar\)$/\1 \2 \3 \4/p' "$1"; }
MAIN=$(aars "$BUILD/aar/main.txt")
ALL=$(aars "$BUILD/aar/all.txt")

explode() { # g a v path -> prints the exploded dir (re-extracted only when the .aar is newer)
  local dir=$EXPLODED/$1_$2-$3
  if [ ! -f "$dir/.done" ] || [ "$4" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$4" -d "$dir"
    touch "$dir/.done"
  fi
  echo "$dir"
}

classes_into() { # exploded-dir target-dir
  local jar
  for jar in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
  done
  return 0
}

# leftmost -S / -A wins on a clash: the app's own first, then libraries in class-path order
RES_ARGS=(-S "$BASEDIR/src/main/res")
[ -d "$BASEDIR/stubs/res" ] && [ -n "$(ls -A "$BASEDIR/stubs/res")" ] && RES_ARGS+=(-S "$BASEDIR/stubs/res")
ASSET_ARGS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSET_ARGS=(-A "$BASEDIR/src/main/assets")
EXTRA_PKGS=()
while read -r g a v path; do
  [ -n "$g" ] || continue
  dir=$(explode "$g" "$a" "$v" "$path")
  classes_into "$dir" "$BUILD/classes"
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && RES_ARGS+=(-S "$dir/res")
  [ -d "$dir/assets" ] && ASSET_ARGS+=(-A "$dir/assets")
  # a library gets its own R class when it has resource symbols (non-empty R.txt)
  if [ -s "$dir/R.txt" ]; then
    EXTRA_PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done <<< "$MAIN"

while read -r g a v path; do   # test-only AARs: classes only
  [ -n "$g" ] || continue
  grep -qF "$g $a " <<< "$MAIN" && continue
  classes_into "$(explode "$g" "$a" "$v" "$path")" "$BUILD/test-classes"
done <<< "$ALL"

EXTRA_ARGS=()
[ ${#EXTRA_PKGS[@]} -gt 0 ] && EXTRA_ARGS=(--extra-packages "$(IFS=:; echo "${EXTRA_PKGS[*]}")")

rm -rf "$GEN" && mkdir -p "$GEN"
# aapt refuses asset names that are not ASCII: it skips them, and zip adds them to the APK after it
NON_ASCII=()
[ -d "$BASEDIR/src/main/assets" ] && mapfile -t NON_ASCII < <(cd "$BASEDIR/src/main" && LC_ALL=C find assets -type f -name '*[! -~]*')
IGNORE='!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~'
for f in "${NON_ASCII[@]}"; do IGNORE+=":!$(basename "$f")"; done
set -x
"$AAPT" package -f -m --auto-add-overlay --ignore-assets "$IGNORE" \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$GEN" "${EXTRA_ARGS[@]}" -F "$APK"
[ ${#NON_ASCII[@]} -eq 0 ] || (cd "$BASEDIR/src/main" && zip -q "$APK" "${NON_ASCII[@]}")
