#!/usr/bin/env bash
# Unpacks the androidx/Glide/Material AARs (classes into target/classes, res compiled with aapt2),
# links the app's resources against Debian's framework-res.apk with pinned ids, writes R and
# the config Robolectric reads. Run by maven-antrun in generate-sources.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/aar $T/flat $T/generated-sources/r
packages=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    if [ "$name" = test-monitor ]; then
      unzip -qo "$dir/classes.jar" -d $T/test-classes
    else
      [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes -x "META-INF/*" 2>/dev/null || true
      if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$T/flat/$name.zip"
      fi
    fi
  fi
  [ "$name" = test-monitor ] && continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
# Pinned ids: the hand-kept names of build/stable-ids.txt, and the drawables of R$drawable.java.
{ cat build/stable-ids.txt
  sed -n 's/.*int \([a-z0-9_]*\) = \(0x7f07[0-9a-f]*\);.*/com.brirorio.zcky:drawable\/\1 = \2/p' \
    'src/main/java/com/brirorio/zcky/R$drawable.java'
} > $T/stable-ids.txt
rm -f $T/app-res.zip
aapt2 compile --dir src/main/res -o $T/app-res.zip
extra=$(IFS=:; echo "${packages[*]}"):com.qq.e:com.kwad.sdk:androidx.constraintlayout.widget:androidx.legacy.v4
libs=()
for f in $T/flat/*.zip; do libs+=(-R "$f"); done
rm -rf $T/generated-sources/r/*
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml "${libs[@]}" -R $T/app-res.zip \
  --auto-add-overlay --java $T/generated-sources/r --extra-packages "$extra" \
  --stable-ids $T/stable-ids.txt $([ -d src/main/assets ] && echo -A src/main/assets) -o $T/resources.ap_
here=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$here/$T/resources.ap_
android_merged_manifest=$here/src/main/AndroidManifest.xml
android_merged_assets=$here/src/main/assets
android_custom_package=com.brirorio.zcky
PROPS
