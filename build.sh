#!/bin/bash
# Builds the app package, then checks that each resource id in R.java names its resource there.
set -e
mkdir -p build/classes
javac -d build/classes src/main/java/com/elletec/mayor/R.java
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F build/mayor.apk -J build
passed=0 failed=0
while read -r name id; do
	if grep -q "int $name=$(printf 0x%x "$id");" build/R.java; then
		passed=$((passed + 1))
	else
		echo "differs: $name $id"
		failed=$((failed + 1))
	fi
done < <(sed -n 's/.*int \(\w*\) = \([0-9]\{10\}\);/\1 \2/p' src/main/java/com/elletec/mayor/R.java)
echo "$passed passed, $failed failed"
[ "$failed" = 0 ]
