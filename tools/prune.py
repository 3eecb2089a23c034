#!/usr/bin/env python3
"""Brings files into the build: takes the given paths (default: every file on out-of-build.txt)
off the list, compiles, puts back each file that fails, and repeats until the build compiles.
Usage: python3 tools/prune.py [PATH_OR_FOLDER ...]   (paths as written in out-of-build.txt)"""
import os, re, subprocess, sys
top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(top)
LIST = 'out-of-build.txt'
out = [l.strip() for l in open(LIST) if l.strip()]
args = sys.argv[1:]
try_in = [p for p in out if not args or any(p == a or p.startswith(a.rstrip('/') + '/') for a in args)]
keep = set(out) - set(try_in)
ERR = re.compile(r'(?:file://)?' + re.escape(top) + r'/target/build-src/([^:\s\[]+\.(?:java|kt))')
def source(rel):
    for root in ('src/main/java/', 'stubs/'):
        if os.path.exists(root + rel):
            return root + rel
def clear_program_classes():
    # classes of files that left the build must not stay behind for the next round to find
    libs = set(open('target/aar/library-classes.txt').read().split('\n')) if os.path.exists('target/aar/library-classes.txt') else None
    if libs is None:
        return
    for d, _, files in os.walk('target/classes'):
        for f in files:
            p = os.path.join(d, f)
            if './' + os.path.relpath(p, 'target/classes') not in libs:
                os.remove(p)
while True:
    clear_program_classes()
    open(LIST, 'w').write(''.join(p + '\n' for p in sorted(keep)))
    r = subprocess.run(['mvn', '-B', '-q', '-o', 'compile'], capture_output=True, text=True)
    if r.returncode == 0:
        break
    bad = {source(m) for m in ERR.findall(r.stdout + r.stderr)} - {None}
    if not bad:
        print(r.stdout[-3000:]); sys.exit('build fails, but not in a source file')
    print(f'{len(bad)} failing, back on the list', flush=True)
    keep |= bad
print(f'{len(set(out) - keep)} files brought in, {len(keep)} still out')
