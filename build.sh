#!/bin/sh
# Builds target/noplugin.jar against the stand-ins in stubs/.
set -e
rm -rf target
javac -d target/stubs $(find stubs -name '*.java')
javac -cp target/stubs -d target/classes $(find src/main/java -name '*.java')
jar cf target/noplugin.jar -C target/classes . -C src/main/resources .
