#!/usr/bin/env bash
# Android build step for plain Maven (run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin copied every AAR into target/aar-files/).
#   1. copies every AAR's classes.jar (+ libs/*.jar) into target/classes, so javac
#      (compile + testCompile) and Surefire see them without classpath tricks;
#   2. runs aapt over src/main/res + every AAR's res/ -> target/app-resources.ap_
#      and R.java for the app package and for every AAR package (same ids);
#   3. writes target/test-classes/com/android/tools/test_config.properties, which
#      Robolectric (binary resources mode) reads to find the manifest + resource apk.
# usage: android-build.sh <basedir> <builddir> <app.package> <framework-res.apk|android.jar>
set -euo pipefail
BASE=$1 OUT=$2 APP_PKG=$3 FRAMEWORK=$4
MIN_SDK=${MIN_SDK:-21} TARGET_SDK=${TARGET_SDK:-34}
AARS=$OUT/aars GEN=$OUT/generated-sources/r CLASSES=$OUT/classes
mkdir -p "$GEN" "$CLASSES" "$OUT/test-classes/com/android/tools"

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }

# the resource-only input set changes rarely; keep stamps to skip work on rebuilds
# public android:attr names of the framework apk aapt links against
KNOWN=$OUT/framework-attrs.txt
if [ ! -s "$KNOWN" ] || [ "$FRAMEWORK" -nt "$KNOWN" ]; then
  aapt dump resources "$FRAMEWORK" | sed -nE 's/.*spec resource 0x0101[0-9a-f]{4} android:attr\/([A-Za-z0-9_]+): flags=0x40000000.*/\1/p' | sort -u > "$KNOWN"
fi
res_dirs=() pkgs=()
shopt -s nullglob
# 0. unzip each AAR (copied by maven-dependency-plugin:copy-dependencies) once
for a in "$OUT"/aar-files/*.aar; do
  d="$AARS/$(basename "$a" .aar)"
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$a" -d "$d"
    # aapt2-only syntax and attrs newer than the framework apk -> what aapt v1 links
    [ -d "$d/res" ] && perl "$BASE/aapt-downlevel.pl" "$KNOWN" "$d/res"
    touch "$d"
  fi
done
for d in "$AARS"/*/; do
  d=${d%/}
  # 1. classes
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    stamp="$CLASSES/.aar-$(basename "$d")-$(basename "$j").stamp"
    if [ ! -f "$stamp" ] || [ "$j" -nt "$stamp" ]; then
      unzip -qo "$j" -d "$CLASSES" -x "META-INF/*" >/dev/null 2>&1; touch "$stamp"
    fi
  done
  # 2. resources: package name from the AAR manifest
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_dirs+=(-S "$d/res"); fi
done

# R classes the sources import from packages that are no AAR's
pkgs+=(com.syvilor.library com.custom.record com.common.nicedialog com.syberel.advert_helper com.zhy.view.flowlayout apache.rio.kluas_update org.litepal)
# the tree holds R$ classes of its own for these packages: a generated R would clash with them
NO_R='^(apache\.rio\.pets|com\.green\.tino_dimens|androidx\.lifecycle\.runtime|androidx\.lifecycle\.viewmodel\.savedstate)$'
extra=$(printf '%s\n' "${pkgs[@]}" | grep -Ev "$NO_R" | sort -u | paste -sd: -)
assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

# app res first: for aapt the first -S wins (library values are overlays)
rm -rf "$GEN" && mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${res_dirs[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" \
  --custom-package "$APP_PKG" ${extra:+--extra-packages "$extra"} \
  -J "$GEN" -F "$OUT/app-resources.ap_"

# 3. Robolectric "build system API" config (what AGP writes for includeAndroidResources)
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/app-resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-build: $(( ${#res_dirs[@]} / 2 )) AAR res dirs, R for $APP_PKG + $(printf '%s\n' "${pkgs[@]}" | sort -u | wc -l) library packages"
