#!/bin/sh
# Types lines into the stand-in server; checks its console and config.
start() {
  out=$(printf '%s\n' "$@" | mvn -B -q exec:java -Dexec.classpathScope=test -Dexec.mainClass=net.minecraft.server.MinecraftServer 2>&1; cat config/hardcoreban.json)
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
start 'hb x'
check 'a new config holds 3600' 'HardcoreBan mod initialized!' '"banDurationSeconds": 3600'
check 'hb needs a number' 'Unknown or incomplete command: hb x'
echo '{"banDurationSeconds": 777}' > config/hardcoreban.json
start 'die Alex 0 0 0' 'hb 60' 'die Steve 1.5 64 -2'
check 'a config there is read' 'tempban Alex 777s'
check 'hb sets and saves' 'Ban duration set to 60 seconds.' '"banDurationSeconds": 60'
check 'a death bans' 'tempban Steve 60s "YOU DIE' 'Coordinates: (1.50, 64.00, -2.00)' "Date: $(date +%F)"
echo
echo "$passed passed, $failed failed"
[ $failed -eq 0 ]
