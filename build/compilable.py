#!/usr/bin/env python3
"""Lists the sources that compile together: javac over a set, drop each file with an error, repeat.

Run after `mvn compile` (it needs target/classes with the AAR classes, target/generated-sources/r and
target/cp.txt from `mvn dependency:build-classpath -Dmdep.outputFile=target/cp.txt`).
  python3 build/compilable.py [ROOT...]   prints the compiling .java files, relative to their source root.
"""
import os
import re
import subprocess
import sys
import tempfile

roots = sys.argv[1:] or ['src/main/java', 'stubs']
files = []
for root in roots:
    for d, _, names in os.walk(root):
        files += [os.path.join(d, n) for n in names if n.endswith('.java')]
gen = [os.path.join(d, n) for d, _, ns in os.walk('target/generated-sources/r') for n in ns if n.endswith('.java')]
cp = 'target/classes:' + open('target/cp.txt').read().strip()
out = tempfile.mkdtemp()
current = set(os.path.abspath(f) for f in files)
while current:
    with open(os.path.join(out, 'args'), 'w') as a:
        a.write('\n'.join(sorted(current) + gen))
    r = subprocess.run(['javac', '-proc:none', '-nowarn', '-Xmaxerrs', '100000', '-d', os.path.join(out, 'c'),
                        '-sourcepath', os.path.join(out, 'none'), '-cp', cp, '@' + os.path.join(out, 'args')],
                       capture_output=True, text=True)
    bad = set(os.path.abspath(m) for m in re.findall(r'^(/\S+\.java):\d+: error', r.stderr, re.M))
    if not bad:
        if r.returncode != 0:
            sys.exit(r.stderr)
        break
    current -= bad
for f in sorted(current):
    for root in roots:
        if f.startswith(os.path.abspath(root) + '/'):
            print(os.path.relpath(f, os.path.abspath(root)))
