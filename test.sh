#!/bin/sh
# Types lines into the stand-in server; checks its console and config.
start() {
  out=$(printf '%s\n' "$@" | mvn -B -q exec:java 2>&1; cat config/hardcoreban.json)
}
check() {
  name=$1; shift
  for want; do
    case "$out" in *"$want"*) ;; *) echo "FAILED: $name: no '$want' in: $out"; failed=$((failed + 1)); return ;; esac
  done
  passed=$((passed + 1))
}
passed=0 failed=0
mvn -B -q test-compile || exit 1
rm -rf config
start 'hb x' '/hb 5'
check 'a new config holds 3600' 'HardcoreBan mod initialized!' '"banDurationSeconds": 3600'
check 'hb needs a number and op' 'Unknown or incomplete command: hb x' 'Unknown or incomplete command: /hb 5'
start 'hb 60'
check 'hb sets and saves' 'Ban duration set to 60 seconds.' '"banDurationSeconds": 60'
start 'die Steve 1.5 64 -2'
check 'a death bans for the time saved' 'tempban Steve 60s "YOU DIE' 'Coordinates: (1.50, 64.00, -2.00)' "Date: $(date +%F)"
echo
echo "$passed passed, $failed failed"
[ $failed -eq 0 ]
