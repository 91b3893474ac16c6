#!/usr/bin/env python3
"""Builds the app's resources with Debian's aapt 1 (API 29 framework).

Copies the app's res and every exploded AAR's res into target/res-work, rewrites what aapt 1 cannot read
(aapt2-only syntax, attributes and folders newer than API 29), then runs one `aapt package` that writes
lib.weather.R, an R class for each library package and each in-tree SDK package whose R is missing, and the
resource APK that Robolectric loads.
usage: aapt.py <app module dir> <aar-files dir>
"""
import glob, os, re, shutil, subprocess, sys

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'lib.weather'
# in-tree packages whose R class the sources import but do not hold
IN_TREE_PACKAGES = ['com.telvilia.ads', 'com.lorrera.sdk', 'com.belnerex.sdk.cubid']
# R classes given as source: never generated
GIVEN = {'lib.page.core', 'org.syvator.es', 'com.callalin.delivery', 'org.chromium.net.cronet_api'}
# defines the same attributes as media3-ui with other formats: gets an R of its own, out of the APK
SEPARATE = 'exoplayer-ui-'

module, aar_dir = sys.argv[1], sys.argv[2]
target = os.path.join(module, 'target')
work = os.path.join(target, 'res-work')
gen = os.path.join(target, 'generated-sources', 'r')
src_main = os.path.join(module, '..', 'src', 'main')


def framework_names():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x\w+ android:(\w+/[\w.]+):', out))


FW = framework_names()
missing_attrs = set()
macros = {}


def too_new(dirname):
    m = re.search(r'-v(\d+)(-|$)', dirname)
    return m and int(m.group(1)) > 29


def fix_values(text):
    text = re.sub(r'<macro name="([^"]+)">(.*?)</macro>\s*', lambda m: macros.__setitem__(m.group(1), m.group(2)) or '', text,
                  flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item name="\1" type="id"/>', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)

    def styleable_attr(m):
        name = m.group(1)
        if 'attr/' + name in FW:
            return m.group(0)
        missing_attrs.add(name)
        return '<attr name="robo_missing_android_%s"/>' % name
    text = re.sub(r'<attr name="android:(\w+)"\s*/>', styleable_attr, text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>',
                  lambda m: m.group(0) if 'attr/' + m.group(1) in FW else '', text, flags=re.S)
    return text


def fix_xml(text):
    text = text.replace('"@id/', '"@+id/')
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if 'attr/' + m.group(1) in FW else '', text)


def android_refs(text):
    def ref(m):
        return m.group(0) if m.group(2) + '/' + m.group(3) in FW else m.group(1) + '@null'
    return re.sub(r'(>|")@android:(\w+)/([\w.]+)(?=[<"])', ref, text)


def copy_res(src, dest):
    for d in sorted(os.listdir(src)):
        if too_new(d) or not os.path.isdir(os.path.join(src, d)):
            continue
        os.makedirs(os.path.join(dest, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, f), os.path.join(dest, d, f)
            if not f.endswith('.xml'):
                shutil.copyfile(s, t)
                continue
            text = open(s, encoding='utf-8').read()
            text = fix_values(text) if d.startswith('values') else fix_xml(text)
            open(t, 'w', encoding='utf-8').write(android_refs(text))


def expand_macros(root):
    for path in glob.glob(os.path.join(root, '**', '*.xml'), recursive=True):
        text = open(path, encoding='utf-8').read()
        if '@macro/' not in text:
            continue
        for _ in range(10):
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), '@null'), text)
            if '@macro/' not in text:
                break
        open(path, 'w', encoding='utf-8').write(text)


def package_of(manifest):
    return re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)


def pom_deps(aar):
    """artifactIds this AAR's POM depends on (to order overlays: dependents first)."""
    name = os.path.basename(aar)[:-len('.aar.d')]
    poms = glob.glob(os.path.expanduser('~/.m2/repository/**/%s.pom' % name), recursive=True)
    if not poms:
        return set()
    return set(re.findall(r'<artifactId>([^<]+)</artifactId>', open(poms[0], encoding='utf-8').read()))


shutil.rmtree(work, ignore_errors=True)
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
libs = sorted(d for d in glob.glob(os.path.join(aar_dir, '*.aar.d')) if os.path.isdir(os.path.join(d, 'res')))
artifact = {d: re.sub(r'-[\d.]+(-[\w.]+)?\.aar\.d$', '', os.path.basename(d)) for d in libs}
deps = {d: pom_deps(d) for d in libs}
ordered, seen = [], set()


def visit(d, stack=()):
    if d in seen or d in stack:
        return
    # every library that depends on d goes first
    for other in libs:
        if other != d and artifact[d] in deps[other]:
            visit(other, stack + (d,))
    seen.add(d)
    ordered.append(d)


for d in libs:
    visit(d)

app_res = os.path.join(src_main, 'res')
copy_res(app_res, os.path.join(work, 'app'))
res_dirs, packages, separate = [os.path.join(work, 'app')], [], None
for d in ordered:
    dest = os.path.join(work, os.path.basename(d))
    copy_res(os.path.join(d, 'res'), dest)
    if not os.path.isdir(dest):
        continue
    if os.path.basename(d).startswith(SEPARATE):
        separate = (dest, package_of(os.path.join(d, 'AndroidManifest.xml')))
        continue
    res_dirs.append(dest)
    pkg = package_of(os.path.join(d, 'AndroidManifest.xml'))
    if pkg not in packages and pkg not in GIVEN and pkg != APP_PACKAGE:
        packages.append(pkg)
expand_macros(work)
extra = os.path.join(work, 'robo-missing', 'values')
os.makedirs(extra)
with open(os.path.join(extra, 'attrs.xml'), 'w') as f:
    f.write('<resources>\n%s</resources>\n' % ''.join(
        '  <attr name="robo_missing_android_%s" format="string"/>\n' % a for a in sorted(missing_attrs)))
res_dirs.append(os.path.dirname(extra))
packages += [p for p in IN_TREE_PACKAGES if p not in packages]


def given_ids():
    ids, kind = {}, None
    for pkg in GIVEN:
        path = os.path.join(src_main, 'java', *pkg.split('.'), 'R.java')
        for line in open(path, encoding='utf-8') if os.path.exists(path) else []:
            m = re.search(r'class (\w+)', line)
            kind = m.group(1) if m else kind
            m = re.search(r'(?:int |^\s+)(\w+) = (-?\d+);', line)
            if m and kind != 'styleable':
                ids[(kind, m.group(1))] = int(m.group(2))
    return ids


VALUE_TYPES = {'string-array': 'array', 'integer-array': 'array', 'array': 'array', 'declare-styleable': None,
               'eat-comment': None, 'public': None, 'skip': None}


def shipped(dirs):
    """(type, name) of every resource in the res dirs."""
    found = set()
    for root in dirs:
        for d in os.listdir(root):
            kind = d.split('-')[0]
            for f in os.listdir(os.path.join(root, d)):
                path = os.path.join(root, d, f)
                text = open(path, encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
                found.update(('id', n) for n in re.findall(r'@\+id/([\w.]+)', text))
                if kind != 'values':
                    found.add((kind, f.split('.')[0]))
                    continue
                for tag, attrs in re.findall(r'<([\w-]+)\s+([^>]*?)/?>', text):
                    m = re.search(r'\bname="([^":]+)"', attrs)
                    t = re.search(r'\btype="(\w+)"', attrs)
                    if not m or tag in VALUE_TYPES and VALUE_TYPES[tag] is None:
                        continue
                    kind2 = t.group(1) if tag == 'item' and t else VALUE_TYPES.get(tag, tag)
                    if kind2 not in ('item', 'enum', 'flag'):
                        found.add((kind2, m.group(1)))
    return found


# the given R classes are constants compiled into the code: each shipped resource they name keeps its number
ids = given_ids()
pins = os.path.join(work, 'pins', 'values')
os.makedirs(pins)
res_dirs.append(os.path.dirname(pins))
with open(os.path.join(pins, 'public.xml'), 'w') as f:
    f.write('<resources>\n')
    for kind, name in sorted(shipped(res_dirs)):
        num = ids.get((kind, name.replace('.', '_')))
        if num is not None:
            if kind == 'id':  # aapt 1 reads <public> before the @+id of layouts
                f.write('  <item type="id" name="%s"/>\n' % name)
            f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, num & 0xffffffff))
    f.write('</resources>\n')


def aapt(dirs, pkgs, apk=None, manifest=os.path.join(src_main, 'AndroidManifest.xml')):
    cmd = ['aapt', 'package', '-f', '-m', '-J', gen, '-M', manifest,
           '--auto-add-overlay', '--non-constant-id', '-I', FRAMEWORK, '--custom-package', APP_PACKAGE]
    for d in dirs:
        cmd += ['-S', d]
    if pkgs:
        cmd += ['--extra-packages', ':'.join(pkgs)]
    if apk:
        cmd += ['-F', apk, '-A', os.path.join(src_main, 'assets')] if os.path.isdir(
            os.path.join(src_main, 'assets')) else ['-F', apk]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr)
        sys.exit(r.returncode)


if separate:
    # R of exoplayer-ui alone (its ids are not in the APK); written first, the main call overwrites the shared ones
    bare = os.path.join(work, 'AndroidManifest.xml')
    open(bare, 'w').write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="%s"/>' % APP_PACKAGE)
    aapt([separate[0], os.path.join(work, [os.path.basename(d) for d in ordered if artifact[d] == 'core'][0]),
          os.path.dirname(extra)],
         [separate[1]], manifest=bare)
    keep = os.path.join(target, 'r-separate')
    shutil.rmtree(keep, ignore_errors=True)
    shutil.copytree(os.path.join(gen, *separate[1].split('.')), keep)
    shutil.rmtree(gen)
    os.makedirs(gen)
aapt(res_dirs, packages, os.path.join(target, 'resources.ap_'))
if separate:
    shutil.copytree(os.path.join(target, 'r-separate'), os.path.join(gen, *separate[1].split('.')))
for path in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
    text = open(path, encoding='utf-8').read()
    if 'robo_missing_android_' in text:
        # the styleable index of an attribute API 29 lacks keeps the library's name; it is never set
        text = re.sub(r'(int\[?\]? \w+_)robo_missing_android_(\w+)', r'\1android_\2', text)
        text = re.sub(r'public static int robo_missing_android_\w+=0x\w+;\n', '', text)
        open(path, 'w', encoding='utf-8').write(text)
