#!/bin/bash
# Android resource step for a Maven-only build (run by exec-maven-plugin in generate-sources).
#   $1 = project basedir, $2 = project build directory (target)
# In:  target/aar-files/<groupId>.<artifactId>-<version>.aar  (dependency:copy-dependencies, includeTypes=aar)
#      src/main/AndroidManifest.xml, src/main/res
# Out: target/generated-sources/r/**/R.java  (app package + every library package, via --extra-packages)
#      target/resources.ap_                   (binary resources + manifest, read by Robolectric)
#      target/classes/**                      (the AARs' classes.jar and libs/*.jar, expanded)
set -euo pipefail
BASE=$1
T=$2
AARFILES=$T/aar-files
AARS=$T/aars
LIBRES=$T/aar-res
GEN=$T/generated-sources/r
APK=$T/resources.ap_
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install android-framework-res" >&2; exit 1; }

# unzip each AAR once into target/aars/<name>/
mkdir -p "$AARS"
for f in "$AARFILES"/*.aar; do
  n=$(basename "$f" .aar)
  if [ ! -d "$AARS/$n" ] || [ "$f" -nt "$AARS/$n" ]; then
    rm -rf "$AARS/$n"; mkdir -p "$AARS/$n"
    unzip -qo "$f" -d "$AARS/$n" classes.jar 'libs/*' 'res/*' AndroidManifest.xml R.txt 'assets/*' 2>/dev/null || true
  fi
done

STAMP=$T/aapt.stamp
# Skip when nothing changed since the last run (res, manifest, AAR set).
if [ -f "$STAMP" ] && [ -f "$APK" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$AARFILES" "$0" "$BASE/pom.xml" -newer "$STAMP" -print -quit 2>/dev/null)" ]; then
  echo "aapt: up to date"; exit 0
fi

rm -rf "$LIBRES" "$GEN"
mkdir -p "$LIBRES" "$GEN" "$T/classes"

S_ARGS=()
PKGS=()
for d in "$AARS"/*/; do
  d=${d%/}; n=$(basename "$d")
  # classes: expand into target/classes so javac, kotlinc and surefire all see them
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    # (unzip exits 11 when an -x pattern matches nothing)
    if [ -f "$j" ]; then unzip -qqo "$j" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' -d "$T/classes" 2>/dev/null || [ $? -eq 11 ]; fi
  done
  if [ -d "$d/res" ]; then
    cp -r "$d/res" "$LIBRES/$n"
    S_ARGS+=(-S "$LIBRES/$n")
  fi
  # library packages whose bytecode reads <pkg>.R$* need an R class (AARs ship R.txt, not R.class)
  if [ -s "$d/R.txt" ] && [ -f "$d/classes.jar" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    refs=$(unzip -p "$d/classes.jar" '*.class' 2>/dev/null | grep -ac "${p//.//}/R\\$" || true)
    if [ "${refs:-0}" -gt 0 ]; then PKGS+=("$p"); fi
  fi
done

# aapt 1 (Debian aapt 10) cannot read some aapt2-era values files: patch the copies.
#  <id name="x"/>                        -> <item type="id" name="x"/>
#  <attr format="float" name="android:alpha"/> in a declare-styleable -> <attr name="android:alpha"/>
find "$LIBRES" -path '*/values*/*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +

# aapt 1 fails on @id/x used before (or in another file than) its @+id/x: declare every id up front.
mkdir -p "$LIBRES/00-ids/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$LIBRES" "$BASE/src/main/res" 2>/dev/null | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$LIBRES/00-ids/values/ids.xml"

# App res: staged copy, because aapt 1 rejects res/navigation ("invalid resource directory name").
# Navigation graphs are compiled as res/xml (NavInflater only calls Resources.getXml) and an
# R.navigation class with the same ids is added to the app's R.java afterwards.
APPRES=$T/app-res
rm -rf "$APPRES"; cp -r "$BASE/src/main/res" "$APPRES"
NAVS=()
for nd in "$APPRES"/navigation*; do
  [ -d "$nd" ] || continue
  xd="$APPRES/xml${nd#$APPRES/navigation}"; mkdir -p "$xd"
  for f in "$nd"/*.xml; do NAVS+=("$(basename "$f" .xml)"); mv "$f" "$xd/"; done
  rmdir "$nd"
done
{ grep -rl '@navigation/' "$APPRES" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)

# the project's own packages whose R the code imports share the app's resources
PKGS+=(com.meta.core com.meta.hotel.base com.meta.hotel.form com.meta.hotel.search)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$APPRES" "${S_ARGS[@]}" -S "$LIBRES/00-ids" \
  -I "$FW" \
  -J "$GEN" --extra-packages "$EXTRA" \
  -F "$APK"
# aapt writes a javadoc block per styleable entry (~1.4M lines for 38 R files): drop them, javac is much faster
find "$GEN" -name R.java -exec sed -i '/^ *\/\*\*/,/\*\//d' {} +
for RJ in $(printf '%s\n' "$APP_PKG" com.meta.core com.meta.hotel.form com.meta.hotel.search | sed "s#\\.#/#g; s#^#$GEN/#; s#\$#/R.java#"); do
  [ ${#NAVS[@]} -gt 0 ] || break
  {
    sed '$d' "$RJ"      # all but the closing brace of class R
    echo "    public static final class navigation {"
    for n in "${NAVS[@]}"; do
      v=$(sed -n "/public static final class xml /,/^    }/s/.*public static final int $n=\(0x[0-9a-fA-F]*\);.*/\1/p" "$RJ")
      echo "        public static final int $n=$v;"
    done
    echo "    }"
    echo "}"
  } > "$RJ.tmp" && mv "$RJ.tmp" "$RJ"
done
touch "$STAMP"
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, $(du -h "$APK" | cut -f1) $APK"
