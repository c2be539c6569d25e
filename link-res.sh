#!/usr/bin/env bash
# Puts every AAR's classes on the class path and links the app's resources with theirs (aapt2):
# target/resources.ap_ for Robolectric, and R for the app and for every library package.
set -e
cd "$(dirname "$0")"
mkdir -p target/flat target/aar-res target/generated-sources/r target/classes target/test-classes
overlays=(); packages=()
for a in target/aars/*.aar; do
  n=$(basename "$a" .aar)
  case $n in monitor-*|espresso-*) dest=target/test-classes;; *) dest=target/classes;; esac
  unzip -p "$a" classes.jar > target/classes.jar && unzip -o -q target/classes.jar -d $dest
  unzip -o -q "$a" AndroidManifest.xml 'res/*' -d target/aar-res/$n 2>/dev/null || true
  packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/aar-res/$n/AndroidManifest.xml))
  if [ -d target/aar-res/$n/res ]; then
    [ -f target/flat/$n.zip ] || aapt2 compile --dir target/aar-res/$n/res -o target/flat/$n.zip
    overlays+=(-R target/flat/$n.zip)
  fi
done
aapt2 compile --dir src/main/res -o target/flat/app.zip
aapt2 link -o target/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml "${overlays[@]}" -R target/flat/app.zip --auto-add-overlay \
  --java target/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")"
