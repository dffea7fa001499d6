#!/usr/bin/env bash
# Runs the command given while the GitLab stand-in (GitLabStub.java) serves on 127.0.0.1:443,
# then stops the stand-in. The command's exit code is this script's.
set -u
stubs="$(cd "$(dirname "$0")" && pwd)"

java "$stubs/GitLabStub.java" "$stubs" &
server=$!
trap 'kill $server 2>/dev/null' EXIT

for _ in $(seq 300); do
    (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null && break
    kill -0 $server 2>/dev/null || { echo "The GitLab stand-in did not start" >&2; exit 1; }
    sleep 0.2
done

"$@"
