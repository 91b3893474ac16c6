#!/usr/bin/env python3
"""Writes a plain layout for each given binding class: the views the binding looks up, with their ids
and classes (ViewBinding), or their binding tags (data binding, from the *Impl class), all stacked in
one vertical LinearLayout under the binding's root view. usage: gen_layouts.py <res dir> <Binding.java>...
A layout file that already exists is left alone."""
import os, re, sys

res = sys.argv[1]
BARE = ('android.widget.', 'android.view.', 'android.webkit.')


def imports_of(src):
    return {m.group(2): m.group(1) + m.group(2) for m in re.finditer(r'^import\s+([\w.]+\.)(\w+);?\s*$', src, re.M)}


def xml_name(simple, imps):
    fq = imps.get(simple)
    if fq is None:
        if '.' in simple:
            return simple
        return simple  # android.widget / android.view class used bare
    for p in BARE:
        if fq.startswith(p) and fq.count('.') == 2:
            return fq[len(p):]
    return fq


def snake(name):
    return re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', name).lower()


def size_for(cls):
    c = cls.split('.')[-1]
    if c in ('ImageView', 'ImageButton', 'AppCompatImageView', 'CircleImageView', 'LottieAnimationView', 'View'):
        return '40dp', '40dp'
    if c.endswith('Layout') or c in ('RecyclerView', 'FragmentContainerView', 'NestedScrollView', 'ScrollView',
                                     'CardView', 'MaterialCardView', 'ViewPager2', 'FrameLayout', 'AppBarLayout'):
        return 'match_parent', 'wrap_content'
    return 'match_parent', 'wrap_content'


def view_xml(cls, vid, tag, indent='        '):
    w, h = size_for(cls)
    attrs = []
    if vid:
        attrs.append(f'android:id="@+id/{vid}"')
    if tag:
        attrs.append(f'android:tag="{tag}"')
    attrs += [f'android:layout_width="{w}"', f'android:layout_height="{h}"']
    short = cls.split('.')[-1]
    if short == 'RecyclerView':
        attrs.append('app:layoutManager="androidx.recyclerview.widget.LinearLayoutManager"')
    if short in ('LinearLayout',):
        attrs.append('android:orientation="vertical"')
    if short in ('TextView', 'AppCompatTextView', 'Button', 'AppCompatButton', 'MaterialButton'):
        attrs.append('android:textColor="#FF222222"')
    if short in ('ImageButton', 'Button', 'AppCompatButton', 'MaterialButton'):
        attrs.append('android:contentDescription="@string/aichat_button"')
    sep = '\n' + indent + '    '
    return f'{indent}<{cls}' + sep + sep.join(attrs) + ' />\n'


def write(name, root_cls, root_id, root_tag, children):
    path = os.path.join(res, 'layout', name + '.xml')
    if os.path.exists(path):
        return
    root_attrs = ['xmlns:android="http://schemas.android.com/apk/res/android"',
                  'xmlns:app="http://schemas.android.com/apk/res-auto"']
    if root_id:
        root_attrs.append(f'android:id="@+id/{root_id}"')
    if root_tag:
        root_attrs.append(f'android:tag="{root_tag}"')
    root_attrs += ['android:layout_width="match_parent"', 'android:layout_height="wrap_content"'
                   if name.startswith(('item_', 'layout_character')) else 'android:layout_height="match_parent"']
    short = root_cls.split('.')[-1]
    if short == 'LinearLayout':
        root_attrs.append('android:orientation="vertical"')
        body = ''.join(view_xml(*c, indent='    ') for c in children)
    else:
        body = ('    <LinearLayout\n        android:layout_width="match_parent"\n        android:layout_height="wrap_content"\n'
                '        android:orientation="vertical">\n' + ''.join(view_xml(*c) for c in children) + '    </LinearLayout>\n')
    out = '<?xml version="1.0" encoding="utf-8"?>\n<' + root_cls + '\n    ' + '\n    '.join(root_attrs) + '>\n' + body + '</' + root_cls + '>\n'
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write(out)
    print('wrote', path)


for f in sys.argv[2:]:
    src = open(f).read()
    imps = imports_of(src)
    lay = re.search(r'R\.layout\.(\w+)', src)
    if not lay:
        continue
    name = lay.group(1)
    if 'implements ViewBinding' in src:
        root_cls = xml_name(re.search(r'private final ([\w.]+) rootView;', src).group(1), imps)
        children = []
        root_id = None
        for m in re.finditer(r'id = R\.id\.(\w+);\s*\n(?:\s*//.*\n)*\s*([\w.<>?]+) (\w+) = ViewBindings\.findChildViewById', src):
            vid, typ, var = m.group(1), m.group(2), m.group(3)
            typ = re.sub(r'<.*>', '', typ)
            inc = re.search(r'(\w+Binding) binding_' + var + r' = \1\.bind\(' + var + r'\);', src)
            if inc:
                # an included banner container: its binding only needs a FrameLayout
                children.append(('FrameLayout', vid, None))
            else:
                children.append((xml_name(typ, imps), vid, None))
        ra = re.search(r'(\w+) (\w+) = \(\1\) rootView;', src)
        if ra:
            root_id = snake(ra.group(2))
        write_children = []
        for c in children:
            write_children.append(c)
        # includes are written as <include>
        path = os.path.join(res, 'layout', name + '.xml')
        if os.path.exists(path):
            continue
        plain = [c for c in children if c[0] != 'include']
        write(name, root_cls, root_id, None, plain)
        incs = [c for c in children if c[0] == 'include']
        if incs:
            s = open(path).read()
            add = ''.join(f'        <include\n            android:id="@+id/{c[1]}"\n            layout="@layout/{c[3]}"\n'
                          f'            android:layout_width="match_parent"\n            android:layout_height="wrap_content" />\n' for c in incs)
            s = s.replace('    </LinearLayout>\n</', add + '    </LinearLayout>\n</', 1)
            open(path, 'w').write(s)
    else:
        # data binding: the fields of the base class, in order, take bindings[] of the Impl's constructor
        fields = re.findall(r'public final ([\w.]+) (\w+);', src)
        impl_path = None
        for ext in ('.java', '.kt'):
            p = f[:-len('.java')] + 'Impl' + ext
            if os.path.exists(p):
                impl_path = p
        if impl_path is None:
            print('no Impl for', f)
            continue
        impl = open(impl_path).read()
        ids = {int(n): i for i, n in re.findall(r'sViewsWithIds(?:!!)?\.put\(R\.id\.(\w+),\s*(\d+)\)', impl)}
        idx = [int(n) for n in re.findall(r'bindings\[(\d+)\]', impl.split('mapBindings')[-1].split('{', 1)[0] + impl)]
        # constructor argument indices, in order
        ctor = re.search(r'mapBindings\([^;]*\)\)\s*;?\s*\}?(.*?)(\{|invalidateAll)', impl, re.S)
        order = []
        m = re.search(r'super\(bindingComponent, root, \d+(.*?)\)\s*;?\s*\n', impl, re.S) or \
            re.search(r'\(bindingComponent, root, \d+(.*?)\)\s*\{', impl, re.S)
        if m:
            order = [int(n) for n in re.findall(r'bindings\[(\d+)\]', m.group(1))]
        field_of = {}
        for (typ, fname), n in zip(fields, order):
            field_of[n] = (xml_name(typ, imps), fname)
        casts = {}
        for mm in re.finditer(r'Binding\.bind\(\((?:android\.view\.)?View\)\s*bindings\[(\d+)\]', impl):
            casts.setdefault(int(mm.group(1)), 'FrameLayout')
        for mm in re.finditer(r'\(([\w.]+)\)\s*bindings\[(\d+)\]', impl):
            casts.setdefault(int(mm.group(2)), mm.group(1))
        imps.update(imports_of(impl))
        for mm in re.finditer(r'(?:bindings|binds)\[(\d+)\]\s+as\s+([\w.]+)', impl):
            casts.setdefault(int(mm.group(1)), mm.group(2))
        count = int(re.search(r'mapBindings\(\w+, \w+, (\d+)', impl).group(1))
        root_cls = casts.get(0) or (field_of.get(0, ('android.widget.FrameLayout', None))[0])
        root_cls = xml_name(root_cls, imps) if '.' not in root_cls else root_cls
        for p in BARE:
            if root_cls.startswith(p) and root_cls.count('.') == 2:
                root_cls = root_cls[len(p):]
        children = []
        for n in range(1, count):
            cls = casts.get(n) or field_of.get(n, ('View', None))[0]
            cls = xml_name(cls, imps) if '.' not in cls else cls
            for p in BARE:
                if cls.startswith(p) and cls.count('.') == 2:
                    cls = cls[len(p):]
            vid = ids.get(n)
            tag = None if vid else f'binding_{n}'
            children.append((cls, vid, tag))
        root_id = ids.get(0)
        write(name, root_cls, root_id, f'layout/{name}_0', children)
