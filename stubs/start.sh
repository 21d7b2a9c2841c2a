#!/usr/bin/env bash
# The README's start: the app from its launcher activity under Robolectric, with the local server
# (stubs/server) started in the same JVM. START_SECONDS sets how long it lets the app go on.
cd "$(dirname "$0")/.."
exec mvn -q -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.seconds="${START_SECONDS:-20}" -DtrimStackTrace=true
