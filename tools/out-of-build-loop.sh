#!/usr/bin/env bash
# Keeps out-of-build.txt true: compiles (Kotlin through Maven, then javac directly, since javac in Maven stops
# after a "bad class file"), appends every first-commit file with a compile error to out-of-build.txt, and
# repeats until the build compiles. It only adds: to let files back in, take their lines off first (or empty
# the list to recompute it; files that need each other only come in together). Logs: /tmp/kt-<name>.log and
# /tmp/javaloop.log-<name>; each left-out file with its first error: /tmp/out-of-build-errors-<name>.tsv.
# usage: tools/out-of-build-loop.sh [repo]
repo=$(cd "${1:-.}" && pwd); name=$(basename "$repo"); errs=/tmp/out-of-build-errors-$name.tsv
cp=/tmp/app-classpath-$name.txt
(cd "$repo" && mvn -B -o -q dependency:build-classpath -pl app -Dmdep.includeScope=compile -Dmdep.outputFile=$cp.all) >/dev/null || exit 1
tr ':' '\n' < $cp.all | grep '\.jar$' | paste -sd: > $cp
for i in $(seq 1 30); do
  rm -rf "$repo/app/target/classes"
  (cd "$repo" && mvn -B -o generate-sources kotlin:compile@compile -pl app > /tmp/kt-$name.log 2>&1)
  grep -E '^\[ERROR\] file://' /tmp/kt-$name.log \
    | sed -E 's#^\[ERROR\] file://.*/app/target/src/([^:]+\.kt):[0-9]+:[0-9]+ (.*)#src/main/java/\1\t\2#' \
    | sort -u -t$'\t' -k1,1 > /tmp/kt-bad-$name.tsv
  for f in $(cut -f1 /tmp/kt-bad-$name.tsv); do
    [ -e "$repo/$f" ] || { echo "Kotlin errors outside src/main/java (stubs?): $f; see /tmp/kt-$name.log"; exit 1; }
  done
  if [ -s /tmp/kt-bad-$name.tsv ]; then
    cat /tmp/kt-bad-$name.tsv >> $errs; cut -f1 /tmp/kt-bad-$name.tsv >> "$repo/out-of-build.txt"
    echo "kotlin round $i: left out $(wc -l < /tmp/kt-bad-$name.tsv)"; continue
  fi
  grep -q "BUILD SUCCESS" /tmp/kt-$name.log || { echo "Kotlin failed without file errors: /tmp/kt-$name.log"; exit 1; }
  rm -rf /tmp/kclasses-$name /tmp/javaloop-excluded.tsv-$name /tmp/javaloop-out-$name
  cp -r "$repo/app/target/classes" /tmp/kclasses-$name
  python3 "$(dirname "$0")/javaloop.py" "$repo" /tmp/kclasses-$name $cp || exit 1
  if [ ! -s /tmp/javaloop-excluded.tsv-$name ]; then echo "converged: the build compiles"; exit 0; fi
  cat /tmp/javaloop-excluded.tsv-$name >> $errs; cut -f1 /tmp/javaloop-excluded.tsv-$name >> "$repo/out-of-build.txt"
done
