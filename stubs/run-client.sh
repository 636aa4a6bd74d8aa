#!/bin/sh
# Starts the client from the repository root: builds it and the native stand-ins, starts the
# encoder-server stand-in when none is running, and puts the DTSHDVerify stand-in where the
# client looks for it (the working folder).
set -e
cd "$(dirname "$0")/.."
mvn -B -q -Dmaven.test.skip=true compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
sh stubs/native/build.sh
sh stubs/start-server.sh
ln -sf stubs/DTSHDVerify DTSHDVerify
exec java -Djava.library.path=stubs/build -cp "target/classes:$(cat target/classpath.txt)" com.soldanor.encoder.ui.ClientFrame "$@"
