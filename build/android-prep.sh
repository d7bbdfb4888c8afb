#!/bin/sh
# Generate-sources step: copies the app's sources less the files still left out (build/left-out.txt)
# into target/src-main, puts the classes of every AAR dependency on the class path and generates R
# from the app's and the libraries' resources.
set -e
rm -rf target/src-main && mkdir -p target/src-main
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') | sort > target/all-sources.txt
sed -e 's/[[:space:]]*#.*//' -e '/^$/d' build/left-out.txt | sort -u > target/left-out-paths.txt
comm -23 target/all-sources.txt target/left-out-paths.txt > target/built-sources.txt
tar -C src/main/java -cf - -T target/built-sources.txt | tar -C target/src-main -xf -
for scope in main test; do
  out=target/classes; [ $scope = test ] && out=target/test-classes
  mkdir -p $out
  for aar in target/aar/$scope/*.aar; do
    [ -f "$aar" ] || continue
    [ $scope = test ] && [ -f "target/aar/main/${aar##*/}" ] && continue
    unzip -Z1 "$aar" classes.jar >/dev/null 2>&1 || continue
    unzip -p "$aar" classes.jar > target/aar/classes.jar
    unzip -qo target/aar/classes.jar -d $out
    for j in $(unzip -Z1 "$aar" 'libs/*.jar' 2>/dev/null); do unzip -p "$aar" "$j" > target/aar/lib.jar; unzip -qo target/aar/lib.jar -d $out; done
  done
done
# resources of the AARs, so that their R classes exist and their ids resolve
rm -rf target/aar/res
res="-S src/main/res"; pkgs=""
for aar in target/aar/main/*.aar target/aar/test/*.aar; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar)
  [ -d "target/aar/res/$name" ] && continue
  pkg=$(unzip -p "$aar" AndroidManifest.xml | sed -n 's/.*package="\([^"]*\)".*/\1/p' | head -n 1)
  [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
  if unzip -Z1 "$aar" 'res/*' >/dev/null 2>&1; then
    mkdir -p target/aar/res/$name
    unzip -qo "$aar" 'res/*' -d target/aar/res/$name
    # the platform's aapt reads ids only in their <item type="id"> form
    find target/aar/res/$name -name '*.xml' -path '*/values*' -exec sed -i '/android:lStar/d; s|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    res="$res -S target/aar/res/$name/res"
  fi
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml $res \
  --extra-packages "${pkgs#:}" -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
mkdir -p target/test-classes/com/android/tools
{ echo "android_merged_manifest=$PWD/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$PWD/target/resources.ap_"
  echo "android_custom_package=com.melredex.bvks"; } > target/test-classes/com/android/tools/test_config.properties
