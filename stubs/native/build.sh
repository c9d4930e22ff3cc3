#!/usr/bin/env bash
# Builds the stand-in native scoring library with gcc for this machine:
#   build.sh <java.home> <output dir>  ->  <output dir>/libdorbelix_score_native.so
set -eu
JAVA_HOME_DIR=$1; OUT=$2
INC=$JAVA_HOME_DIR/include
[ -f "$INC/jni.h" ] || INC=$JAVA_HOME_DIR/../include   # a JRE inside a JDK
SRC=$(dirname "$0")/dorbelix_score_native.c
LIB=$OUT/libdorbelix_score_native.so
mkdir -p "$OUT"
if [ ! -f "$LIB" ] || [ "$SRC" -nt "$LIB" ]; then
  gcc -O2 -Wall -shared -fPIC -I"$INC" -I"$INC/linux" -o "$LIB" "$SRC" -lm
  echo "native: built $LIB"
fi
