#!/bin/bash
# Stages the sources that are in the build into target/src-main (run by exec-maven-plugin in generate-sources):
# every file under src/main/java and stubs/lib, less the first-commit files listed in build/not-built.txt
# (the list shrinks as files come into the build).
#   $1 = project basedir, $2 = project build directory (target)
set -euo pipefail
BASE=$1
OUT=$2/src-main
LIST=$BASE/build/not-built.txt
rm -rf "$OUT"; mkdir -p "$OUT"
# drop the classes compiled from our sources before (also those of files now kept out), so that a build never
# passes on stale classes; the libraries' classes in target/classes stay
CLS=$2/classes
rm -rf "$CLS/com/jalnovex" "$CLS/com/meta"
for root in "$BASE/src/main/java" "$BASE/stubs/lib"; do
  [ -d "$root" ] && (cd "$root" && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed 's#^\./##; s#\.[a-z]*$##' |
    while read -r f; do rm -f "$CLS/$f".class "$CLS/$f"[\$_K]*.class; done
done
skip=$(mktemp); trap 'rm -f "$skip"' EXIT
{ grep -v '^[[:space:]]*\(#\|$\)' "$LIST" 2>/dev/null || true; } | sed 's/[[:space:]]*#.*//; s/[[:space:]]*$//' > "$skip"
for root in "$BASE/src/main/java" "$BASE/stubs/lib"; do
  [ -d "$root" ] || continue
  (cd "$root" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##') |
    grep -vxF -f "$skip" | while read -r f; do
      mkdir -p "$OUT/$(dirname "$f")"; cp "$root/$f" "$OUT/$f"
    done
done
echo "sources: $(find "$OUT" -type f | wc -l) files staged, $(wc -l < "$skip") kept out (build/not-built.txt)"
