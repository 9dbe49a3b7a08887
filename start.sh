#!/usr/bin/env bash
# Starts the app as a user runs it: the stand-in servers of stubs/ on this machine, then Login,
# the launcher activity, in its host here (Robolectric), which reads actions from standard input
# (see README). Builds first. ACCOUNT_PORT and GAME_PORT choose the stand-ins' ports.
set -e
cd "$(dirname "$0")"
ACCOUNT_PORT=${ACCOUNT_PORT:-18080}
GAME_PORT=${GAME_PORT:-16000}
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test >&2
java -Dfile.encoding=UTF-8 -cp target/test-classes stubs.AccountServer "$ACCOUNT_PORT" "$GAME_PORT" >&2 &
STUBS=$!
trap 'kill $STUBS 2>/dev/null' EXIT
# Robolectric takes android-all from Maven's local repository, where the build put it
ALL=$(dirname "$(tr ':' '\n' < target/cp.txt | grep '/android-all-')")
java -Dfile.encoding=UTF-8 -Ddmjg.account="127.0.0.1:$ACCOUNT_PORT" \
  -Drobolectric.usePreinstrumentedJars=false -Drobolectric.offline=true -Drobolectric.dependency.dir="$ALL" \
  -cp "target/test-classes:target/classes:$(cat target/cp.txt)" \
  org.junit.runner.JUnitCore com.example.dmjg.AppRun
