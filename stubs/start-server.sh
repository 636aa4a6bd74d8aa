#!/bin/bash
# Starts the encoder-server stand-in (stubs/server/EncoderServer.java) in the background unless
# something already listens on the port, then waits until it accepts connections. Safe to call
# twice. Port: first argument, else ENCODER_SERVER_PORT, else 4444. Log: stubs/build/server.log.
# Re-run under bash when started with sh: the port probe uses bash's /dev/tcp.
[ -n "$BASH_VERSION" ] || exec bash "$0" "$@"
here=$(cd "$(dirname "$0")" && pwd)
port=${1:-${ENCODER_SERVER_PORT:-4444}}

listening() { (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null; }

if listening; then
	echo "something already listens on localhost:$port"
	exit 0
fi
mkdir -p "$here/build"
nohup java "$here/server/EncoderServer.java" "$port" >>"$here/build/server.log" 2>&1 </dev/null &
pid=$!
echo "$pid" >"$here/build/server.pid"
for _ in $(seq 1 60); do
	if listening; then
		echo "encoder server stand-in (pid $pid) listens on localhost:$port, log $here/build/server.log"
		exit 0
	fi
	if ! kill -0 "$pid" 2>/dev/null; then
		echo "encoder server stand-in exited; see $here/build/server.log" >&2
		exit 1
	fi
	sleep 0.5
done
echo "encoder server stand-in did not start listening on localhost:$port within 30 s" >&2
exit 1
