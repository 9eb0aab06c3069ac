#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources): prepare-android.sh <basedir> <build dir>
#  1. unzip each AAR that maven-dependency-plugin copied to <build>/aar-files/{main,test}/
#     into <build>/aar/{main,test}/<name>/, and its classes.jar (+ libs/*.jar) into
#     <build>/classes (main) or <build>/test-classes (test-only AARs, e.g. androidx.test:monitor);
#  2. compile src/main/res + the res/ of every main AAR with Debian's aapt (v1, API 29 framework):
#     R.java for the app and for each library package -> <build>/generated-sources/r,
#     resource apk for Robolectric -> <build>/resources.ap_
set -euo pipefail
base=$1 out=$2
framework=/usr/share/android-framework-res/framework-res.apk
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "missing $tool: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "missing $framework: apt-get install android-framework-res" >&2; exit 1; }

res=(-S "$base/src/main/res")    # for duplicates the first -S wins: the app before the libraries
pkgs=()
rm -rf "$out/aar"
for scope in main test; do
  classes=$out/classes
  [ $scope = test ] && classes=$out/test-classes
  mkdir -p "$classes"
  for f in "$out/aar-files/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d=$out/aar/$scope/$(basename "$f" .aar)
    mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    rm -f "$classes/module-info.class"
    [ $scope = test ] && continue
    if [ -d "$d/res" ]; then
      # what aapt2 accepts and aapt v1 rejects: <id name=.../> (lifecycle, savedstate),
      # format= on an android: attr (constraintlayout), @id/x before its @+id/x (material)
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's#<id name=#<item type="id" name=#g' -e 's#</id>#</item>#g' {} +
      find "$d/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
        's{<attr [^>]*name="android:[^>]*>}{ (my $a = $&) =~ s/ format="[^"]*"//; $a }ge' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +
      # res/navigation is a type aapt v1 does not know (Amplify core's dev menu, off by default)
      rm -rf "$d/res/navigation"
      find "$d/res" -name '*.xml' -exec sed -i 's# app:navGraph="@navigation/[^"]*"##' {} +
      res+=(-S "$d/res")
    fi
    # a library with a non-empty R.txt has code that reads <its package>.R
    if [ -s "$d/R.txt" ]; then
      pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
  done
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$out/generated-sources/r"
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${res[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$out/generated-sources/r" \
  -F "$out/resources.ap_"
