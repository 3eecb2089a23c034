#!/bin/bash
# Usage: (from the checkout) bash tools/allin.sh [grep-pattern]
# Compiles with EVERY file in but the pieces (out-of-build.txt emptied; restored at the end), leaving out only the
# Kotlin files that fail (iterating until Kotlin passes), so javac then reports every Java file's errors.
# Writes per-file errors to ./target/allin/<path>.txt and ./target/allin/SUMMARY.txt; prints the
# summary lines that match the pattern. Takes 2-4 minutes. Do not commit while it runs.
set -u
wt=$(pwd); [ -f "$wt/out-of-build.txt" ] || { echo "run from your worktree"; exit 1; }
cp out-of-build.txt /tmp/allin-saved-$$.txt
# at the end: the list back, and the classes of files that are out of the build cleared from
# target/classes, so that a later plain compile cannot pass against them
clear='import os; libs=set(open("target/aar/library-classes.txt").read().split("\n"))
for d,_,fs in os.walk("target/classes"):
    for f in fs:
        p=os.path.join(d,f)
        if "./"+os.path.relpath(p,"target/classes") not in libs: os.remove(p)'
trap 'cp /tmp/allin-saved-$$.txt "$wt/out-of-build.txt"; python3 -c "$clear"' EXIT
# pieces (A.2.java, A.2.kt: lines that do not stand in A yet) stay out; every other file comes in
grep -E '\.[0-9]+\.(java|kt)$' /tmp/allin-saved-$$.txt > out-of-build.txt; rm -rf target/allin; mkdir -p target/allin
for i in 1 2 3 4 5 6 7 8 9 10; do
  MAVEN_OPTS=-Xmx3g mvn -B -q -o compile > target/allin/it$i.log 2>&1
  new=$(grep -oP "^\[ERROR\] file://$wt/target/build-src/\K[^:]+\.kt" target/allin/it$i.log | sort -u)
  [ $i = 1 ] && cp target/allin/it1.log target/allin/kotlin-all-in.log
  [ -z "$new" ] && break
  for f in $new; do if [ -e src/main/java/$f ]; then echo src/main/java/$f; else echo stubs/$f; fi; done >> out-of-build.txt
  sort -u -o out-of-build.txt out-of-build.txt
done
cp out-of-build.txt target/allin/KT_EXCLUDED.txt
python3 - "$wt" <<'PY'
import re,collections,os,sys
wt=sys.argv[1]; d=wt+'/target/allin/'
errs=collections.defaultdict(list)
for line in open(d+'kotlin-all-in.log',errors='ignore'):
    m=re.match(r'\[ERROR\] file://'+re.escape(wt)+r'/target/build-src/(\S+?\.kt):(\d+):(\d+) (.*)',line)
    if m and f"{m.group(2)}: {m.group(4)}" not in errs[m.group(1)]: errs[m.group(1)].append(f"{m.group(2)}: {m.group(4)}")
logs=sorted([x for x in os.listdir(d) if re.match(r'it\d+\.log',x)],key=lambda x:int(x[2:-4]))
lines=open(d+logs[-1],errors='ignore').read().split('\n'); seen=set()
for i,l in enumerate(lines):
    m=re.match(r'\[ERROR\] '+re.escape(wt)+r'/target/build-src/(\S+?\.java):\[(\d+),(\d+)\] (.*)',l)
    if m:
        msg=m.group(4); j=i+1
        while j<len(lines) and j<i+4 and lines[j].startswith('  '): msg+=' | '+lines[j].strip(); j+=1
        k=(m.group(1),m.group(2),m.group(3),m.group(4))
        if k in seen: continue
        seen.add(k); errs[m.group(1)].append(f"{m.group(2)}: {msg}")
for f,es in errs.items():
    p=d+f+'.txt'; os.makedirs(os.path.dirname(p),exist_ok=True); open(p,'w').write('\n'.join(es)+'\n')
open(d+'SUMMARY.txt','w').write(''.join(f"{len(errs[f])}\t{f}\n" for f in sorted(errs)))
print(len(errs),'files with errors,',sum(len(v) for v in errs.values()),'errors')
PY
[ -n "${1:-}" ] && grep -E "$1" target/allin/SUMMARY.txt
