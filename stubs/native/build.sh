#!/bin/sh
# Builds the native stand-ins (libDTSEncConfig.so, libJNIWin32.so, libAAFParseJNI.so) into
# stubs/build/ with gcc, against the include folders of the JDK that provides javac.
# Run the program or the tests with -Djava.library.path=stubs/build.
set -e

here=$(cd "$(dirname "$0")" && pwd)
out="$here/../build"
java_home=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")

if [ ! -f "$java_home/include/jni.h" ]; then
	echo "build.sh: no jni.h under $java_home/include (is a JDK's javac on PATH?)" >&2
	exit 1
fi

mkdir -p "$out"
for lib in DTSEncConfig JNIWin32 AAFParseJNI; do
	gcc -shared -fPIC -O2 -Wall -I"$java_home/include" -I"$java_home/include/linux" \
		-o "$out/lib$lib.so" "$here/$lib.c" -lpthread
done
