#!/bin/sh
# Android resources and AARs without the Android SDK, with Debian's aapt package (its aapt2).
# Run by Maven (antrun, generate-sources) from the project folder, after
# dependency:copy-dependencies has put every AAR in target/aar.
#  1. unpacks each new AAR: classes.jar (and libs/*.jar) into target/classes, res/ compiled by aapt2
#  2. target/stable-ids.txt from the hand-written R.java, so aapt2 gives the app's resources those ids
#  3. aapt2 link: target/resources.ap_ (read by Robolectric) and an R.java per library package
#  4. compiles the library R classes into target/classes (the app's own R is the hand-written one)
#  5. the merged manifest (package = the application id, as a Gradle build writes it) and
#     com/android/tools/test_config.properties, which tells Robolectric where 3 and 5 put things
set -eu
T=$(pwd)/target
FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$(pwd)/src/main/AndroidManifest.xml
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
RJAVA=src/main/java/$(echo "$PKG" | tr . /)/R.java
APP_ID=$(sed -n 's/.*APPLICATION_ID = "\([^"]*\)".*/\1/p' "src/main/java/$(echo "$PKG" | tr . /)/BuildConfig.java")
mkdir -p "$T/classes" "$T/test-classes/com/android/tools"

# 1
for f in "$T"/aar/*.aar; do
  d=${f%.aar}
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$f" -d "$d" classes.jar 'libs/*' 'res/*' AndroidManifest.xml R.txt 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  [ -d "$d/res" ] && aapt2 compile --dir "$d/res" -o "$d/res.zip"
  touch "$d"
done

# 2: "public static int NAME = VALUE;" in class TYPE -> "PKG:TYPE/NAME = 0x7f......".
#    R.java spells a style "Foo.Bar" as Foo_Bar: take the dotted name where res/values* declares one.
grep -rhoE 'name="[^"]*\.[^"]*"' src/main/res/values* 2>/dev/null | cut -d'"' -f2 | sort -u > "$T/dotted.txt" || true
awk -v P="$PKG" 'FILENAME == ARGV[1] { k=$0; gsub(/\./, "_", k); dotted[k]=$0; next }
     /static final class [a-z]+ *\{/ { t=$0; sub(/.*class /, "", t); sub(/[ {].*/, "", t) }
     t != "styleable" && /public static int [A-Za-z0-9_]+ *= *[0-9]+;/ {
       n=$0; sub(/.*public static int /, "", n); v=n; sub(/ *=.*/, "", n); sub(/.*= */, "", v); sub(/;.*/, "", v)
       if (n in dotted) n=dotted[n]
       printf "%s:%s/%s = 0x%08x\n", P, t, n, v }' "$T/dotted.txt" "$RJAVA" > "$T/stable-ids.txt"

# 3 and 4, unless no input is newer than the last resources.ap_
if [ -f "$T/resources.ap_" ] && [ -z "$(find src/main/res src/main/assets "$MANIFEST" "$RJAVA" "$T/aar" -newer "$T/resources.ap_" -print -quit)" ]; then
  echo "res.sh: resources up to date"
else
  # 3: with -R the last one wins, so the libraries come first and the app last;
  #    a library package gets an R class if its R.txt is not empty
  aapt2 compile --dir src/main/res -o "$T/app-res.zip"
  R=""; EXTRA=""
  for d in "$T"/aar/*/; do
    [ -f "$d/res.zip" ] && R="$R -R $d/res.zip"
    [ -s "$d/R.txt" ] && EXTRA="$EXTRA:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  done
  rm -rf "$T/r" "$T/resources.ap_"; mkdir -p "$T/r" src/main/assets
  # com.alnomex.shakebuglibrary keeps its resources in src/main/res: aapt2 writes its R too
  aapt2 link -o "$T/r/resources.ap_" -I $FW --manifest "$MANIFEST" --auto-add-overlay --warn-manifest-validation --rename-manifest-package "$APP_ID" $R -R "$T/app-res.zip" \
    -A src/main/assets --java "$T/r" --extra-packages "${EXTRA#:}:com.alnomex.shakebuglibrary" --stable-ids "$T/stable-ids.txt"
  rm -rf "$T/r/$(echo "$PKG" | tr . /)"
  # 4
  find "$T/r" -name R.java > "$T/r-sources.txt"
  javac -nowarn -encoding UTF-8 --release 17 -d "$T/classes" @"$T/r-sources.txt"
  mv "$T/r/resources.ap_" "$T/resources.ap_"
fi

# 5
sed "s/package=\"$PKG\"/package=\"$APP_ID\"/" "$MANIFEST" > "$T/AndroidManifest.xml"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$T/AndroidManifest.xml" "$T/resources.ap_" "$APP_ID" > "$T/test-classes/com/android/tools/test_config.properties"
