#!/usr/bin/env python3
"""javac over app/target/src (+ the generated R classes) against the Kotlin output in a given folder; leaves out
each Java file with an error until javac passes. Logs: /tmp/javaloop.log-<name>; the files it left out, with their
first error: /tmp/javaloop-excluded.tsv-<name>.  usage: javaloop.py <repo> <kotlin classes dir> <class path file>"""
import glob, os, re, subprocess, sys

repo, kdir, cpfile = os.path.abspath(sys.argv[1]), sys.argv[2], sys.argv[3]
cp = open(cpfile).read().strip() + ':' + kdir
src = os.path.join(repo, 'app/target/src')
gen = os.path.join(repo, 'app/target/generated-sources/r')
name = os.path.basename(repo)
T = lambda x: '/tmp/%s-%s' % (x, name)
pat = re.compile(r'^(/\S+?\.java):(\d+): error: (.*)$')
excluded = set()
for r in range(60):
    files = [f for f in glob.glob(src + '/**/*.java', recursive=True) if f not in excluded]
    files += glob.glob(gen + '/**/*.java', recursive=True)
    open(T('javaloop-src.txt'), 'w').write('\n'.join(files))
    out = subprocess.run(['javac', '-d', T('javaloop-out'), '-cp', cp, '--release', '17', '-nowarn', '-Xmaxerrs', '100000',
                          '-XDshould-stop.ifError=FLOW', '-proc:none', '@' + T('javaloop-src.txt')],
                         capture_output=True, text=True)
    log = out.stdout + out.stderr
    open(T('javaloop.log'), 'w').write(log)
    lines = log.splitlines()
    bad = {}
    for i, line in enumerate(lines):
        m = pat.match(line)
        if m:
            msg = m.group(3)
            for nxt in lines[i + 1:i + 5]:
                if nxt.strip().startswith(('symbol:', 'bad class file')):
                    msg += ' (' + nxt.strip() + ')'
                    break
            bad.setdefault(m.group(1), msg)
    if out.returncode == 0:
        print('javac round', r, 'OK')
        break
    if not bad:
        print('javac failed without file errors, see', T('javaloop.log'))
        sys.exit(1)
    stray = [k for k in bad if not os.path.exists(os.path.join(repo, 'src/main/java', os.path.relpath(k, src)))]
    if stray:
        print('javac errors outside src/main/java (stubs?), fix them:', stray[:10])
        sys.exit(1)
    excluded |= set(bad)
    with open(T('javaloop-excluded.tsv'), 'a') as f:
        for k, v in sorted(bad.items()):
            f.write('src/main/java/%s\t%s\n' % (os.path.relpath(k, src), v))
    print('javac round', r, 'left out', len(bad), flush=True)
