#!/bin/bash
# Builds the stand-in native library libCommonLayer.so (LbspCoordPoint's conversions) with gcc into the folder given as $1.
set -e
out=${1:?usage: build.sh OUTPUT_DIR}
if [ -z "$JAVA_HOME" ]; then
    JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
fi
mkdir -p "$out"
gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o "$out/libCommonLayer.so" "$(dirname "$0")/CommonLayer.c" -lm
