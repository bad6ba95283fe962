#!/usr/bin/env bash
# Android step of the Maven build; exec-maven-plugin runs it in generate-sources, in the project dir.
#  in : src/main/java + stubs/ (staged to target/staged-src),
#       target/aar/*.aar (copied there by maven-dependency-plugin), src/main/AndroidManifest.xml, src/main/res
#  out: the AARs' classes.jar (+ libs/*.jar) unpacked into target/classes, so kotlinc, javac, surefire and
#       exec all see them without any class-path plumbing;
#       target/generated-sources/r/**/R.java for the app package and for every AAR package that has resources;
#       target/resources.ap_ + target/classes/com/android/tools/test_config.properties for Robolectric.
# Needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res unzip).
# After changing dependency versions run `mvn clean` (stale unpacked AARs are not removed).
set -euo pipefail
PKG=${1:?usage: android-prep.sh <android package>}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=target
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "android-prep: needs aapt and $FW (apt-get install aapt android-framework-res)" >&2; exit 1; }
unz() { local f; f=$(realpath "$1"); if command -v unzip >/dev/null; then unzip -qo "$f" -d "$2"; else (cd "$2" && jar xf "$f"); fi; }
mkdir -p "$T/classes" "$T/generated-sources/r"

# the compilers' one source root: src/main/java and the stand-ins in stubs/
rm -rf "$T/staged-src" && mkdir -p "$T/staged-src" && cp -rp src/main/java/. "$T/staged-src/"
[ -d stubs ] && cp -rp stubs/. "$T/staged-src/"

res=() pkgs=()
for aar in "$T"/aar/*.aar; do
  d=${aar%.aar}
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d" && mkdir -p "$d" && unz "$aar" "$d"
    # AAR values are written for aapt2; rewrite what Debian's aapt (v1, Android 10) rejects:
    #  <id name="x"/>                 -> "Found tag id where item is expected"
    #  <attr format=".." name="android:x"/> in a declare-styleable -> 'Attribute "android:x" has already been defined'
    #  <attr name="android:lStar"/>   -> "unable to find attribute android:lStar" (API 31, framework-res is API 29);
    #     a local attr android_lStar keeps the field R.styleable.ColorStateListItem_android_lStar that core reads.
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"( */>|>[^<]*</id>)#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' {} +
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unz "$j" "$T/classes"
    done
    rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/classes/module-info.class"
    touch "$d/.done"
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# Stage the app's res for aapt v1: it rejects res/navigation ("invalid resource directory name"), so
# navigation/*.xml become xml/*.xml (aliased back as R.navigation.* below); and it has no id pre-pass, so a
# forward reference "@id/x" ("No resource found that matches the given name") becomes "@+id/x".
appres=$T/res-app navs=""
rm -rf "$appres" && cp -r src/main/res "$appres"
if [ -d "$appres/navigation" ]; then
  navs=$(cd "$appres/navigation" && ls *.xml | sed 's/\.xml$//')
  mkdir -p "$appres/xml" && mv "$appres"/navigation/*.xml "$appres/xml/" && rmdir "$appres/navigation"
fi
find "$appres" -name '*.xml' -exec sed -i -e 's#@navigation/#@xml/#g' {} +
find "$appres" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +

assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S "$appres" "${res[@]}" "${assets[@]}" \
  -I "$FW" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  ${extra:+--extra-packages "$extra"}

if [ -n "$navs" ]; then   # R.navigation.<graph> = the id aapt gave R.xml.<graph>
  r="$T/generated-sources/r/${PKG//.//}/R.java"
  awk -v names="$navs" 'BEGIN { n = split(names, a, "\n"); for (i = 1; i <= n; i++) want[a[i]] = 1 }
    /public static final class xml \{/ { inxml = 1 }
    inxml && /public static final int / { k = $0; sub(/.*int /, "", k); sub(/=.*/, "", k); if (k in want) nav = nav $0 "\n" }
    inxml && /^    \}/ { inxml = 0 }
    { lines[NR] = $0 }
    END { for (i = 1; i < NR; i++) print lines[i]
          print "    public static final class navigation {"; printf "%s", nav; print "    }"; print lines[NR] }' "$r" > "$r.tmp"
  mv "$r.tmp" "$r"
fi

# Robolectric's build-system API (what AGP writes for includeAndroidResources): binary resources from the ap_
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-prep: R.java for $PKG + $(printf '%s\n' "${pkgs[@]}" | sort -u | wc -l) AAR packages, $T/resources.ap_"
