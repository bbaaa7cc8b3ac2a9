#!/bin/bash
# Unpacks the AARs that pom.xml copied to target/aar: their classes into target/classes, and
# links the app's resources with theirs into target/res.apk and R classes in target/r.
set -e
cd target
S= P=
for a in aar/*.aar; do
  d=${a%.aar}
  rm -rf $d && unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && S="$S -S $d/res"
  P="$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
done
mkdir -p r
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res $S --extra-packages ${P#:} -J r -F res.apk
