#!/bin/bash
# Maven puts no .aar on the classpath: unpack each one copied to target/aar (the app's) or
# target/test-aar (the tests'), add its classes to target/classes or target/test-classes, and
# compile the app's resources with those of its aars into R.java and target/resources.apk.
set -e
cd target
res=() packages=
for aar in test-aar/*.aar aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -q "$aar" -d "$dir"
    case $aar in test-aar/*) unzip -qo "$dir/classes.jar" -d test-classes; continue ;; esac
    unzip -qo "$dir/classes.jar" -d classes
    if [ -d "$dir/res" ]; then res+=(-S "target/$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then
        packages+=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"):
    fi
done
cd ..
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --extra-packages "${packages%:}" -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.apk
