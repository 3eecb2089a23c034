#!/usr/bin/env python3
"""ktfix.py FILE.kt... : turns the Java spellings that tools/mend.py's tables write into Kotlin:
  X.Companion.getY() / X.INSTANCE.getY() -> X.Y  (Compose's companion/object constants)
  v.getFoo() -> v.foo                             (getters without arguments -> properties)
  v.isFoo()  -> v.isFoo
  pkg.FileKt.fn(recv, a...) -> recv.fn(a...)    (extension functions; an import of pkg.fn is added)
  pkg.FileKt.fn(a...) -> pkg.fn(a...)           (other top-level functions)
  Integer.valueOf(x) -> x, new X(..) -> X(..)
Comments and strings are left alone. EXT lists the top-level functions that are extensions."""
import re, sys, os
sys.path.insert(0, os.path.dirname(__file__))
import importlib.util
spec = importlib.util.spec_from_file_location('mend', os.path.join(os.path.dirname(__file__), 'mend.py'))
mend = importlib.util.module_from_spec(spec); spec.loader.exec_module(mend)

EXT = {'materializeModifier', 'fillMaxWidth', 'fillMaxHeight', 'fillMaxSize', 'testTag', 'clip', 'semantics',
       'padding', 'size', 'height', 'width', 'background', 'border', 'clickable', 'weight', 'alpha',
       'wrapContentSize', 'wrapContentWidth', 'wrapContentHeight', 'widthIn', 'heightIn', 'sizeIn',
       'offset', 'shadow', 'graphicsLayer', 'drawBehind', 'verticalScroll', 'horizontalScroll', 'align',
       'defaultMinSize', 'requiredSize', 'requiredHeight', 'requiredWidth', 'focusRequester', 'onFocusChanged',
       'imePadding', 'navigationBarsPadding', 'statusBarsPadding', 'systemBarsPadding', 'aspectRatio',
       'clearAndSetSemantics', 'zIndex', 'rotate', 'scale', 'then', 'toArgb', 'copy'}

# Kotlin names of functions whose JVM name differs (@JvmName)
KT_NAME = {'materializeModifier': 'materialize'}  # materializeModifier is hidden from Kotlin; materialize is its public form
# generic library types the Java tables name raw: cast to / declared as T<Any?> in Kotlin
GENERIC = ('MutableState', 'State', 'ProvidableCompositionLocal', 'CompositionLocal', 'Animatable',
           'SnapshotStateList', 'StateFlow', 'MutableStateFlow', 'Flow')

def fix(s):
    imports = set(); kt_used = set()
    for _ in range(4):
        m = mend.mask(s); E = mend.Edits(s)
        for mo in re.finditer(r'\.(?:Companion|INSTANCE)\.get([A-Z]\w*)\(\)', m):
            E.add(mo.start(), mo.end(), '.' + mo.group(1))
        for mo in re.finditer(r'(?<=[\w)\]])\.get([A-Z])(\w*)\(\)', m):
            if m[max(0, mo.start() - 9):mo.start()].endswith(('Companion', 'INSTANCE')): continue
            if re.search(r'[A-Z]\w*Kt$', m[max(0, mo.start() - 60):mo.start()]): continue
            E.add(mo.start(), mo.end(), '.' + mo.group(1).lower() + mo.group(2))
        for mo in re.finditer(r'(?<![\w.])((?:[a-z]\w*\.)*)([A-Z]\w*Kt)\.(\w+)\(', m):
            spans, end = mend.args_at(m, mo.end())
            if spans is None: continue
            pkg, fn = mo.group(1).rstrip('.'), KT_NAME.get(mo.group(3), mo.group(3))
            if not pkg:
                # an imported facade class: call the function by its own import
                im = re.search(r'^import ([\w.]+)\.' + mo.group(2) + r'[ \t]*$', s, re.M)
                if not im: continue
                imports.add(im.group(1) + '.' + fn); kt_used.add(mo.group(2))
            args = [s[a:b].strip() for a, b in spans]
            if fn.startswith('get') and not args and fn[3:4].isupper():
                # top-level vals: Compose writes them capitalized (RectangleShape, LocalContext)
                E.add(mo.start(), end, (pkg + '.' if pkg and mo.group(1) else '') + fn[3:]); continue
            if fn in EXT and args:
                r = args[0]
                if not re.fullmatch(r'[\w.]+(\(.*\))?', r, re.S): r = '(' + r + ')'
                E.add(mo.start(), end, r + '.' + fn + '(' + ', '.join(args[1:]) + ')')
                if pkg: imports.add(pkg + '.' + fn)
            else:
                E.add(mo.start(), end, (pkg + '.' if pkg and mo.group(1) else '') + fn + '(' + ', '.join(args) + ')')
        for mo in re.finditer(r'(?<![\w.])(?:java\.lang\.)?Integer\.valueOf\(', m):
            spans, end = mend.args_at(m, mo.end())
            if spans and len(spans) == 1: E.add(mo.start(), end, s[spans[0][0]:spans[0][1]].strip())
        for mo in re.finditer(r'(?<![\w.])new\s+(?=[A-Za-z_][\w.]*\s*\()', m):
            E.add(mo.start(), mo.end(), '')
        for mo in re.finditer(r'(?:\bas\??\s+|(?<=[\w)])\s*:\s*)(?:[\w.]*\.)?(' + '|'.join(GENERIC) + r')(?![\w<.$])', m):
            E.add(mo.end(), mo.end(), '<Any?>')
        t = E.apply()
        if t == s: break
        s = t
    mend.CURFILE[0] = 'x.kt'
    # imports of facade classes (FooKt) and of names the file no longer uses go
    body = re.sub(r'^import [^\n]*\n', '', mend.mask(s), flags=re.M)
    def keep(mo):
        name = mo.group(1).rsplit('.', 1)[1]
        if name.endswith('Kt') and name[:1].isupper(): return ''
        return mo.group(0)
    s = re.sub(r'^import ([\w.]+)[ \t]*\n', keep, s, flags=re.M)
    for fq in sorted(imports):
        pk, fn = fq.rsplit('.', 1)
        if fn.startswith('get') and fn[3:4].isupper(): fq = pk + '.' + fn[3:]
        s = mend.add_import(s, fq)
    return s

for f in sys.argv[1:]:
    s = open(f).read(); t = fix(s)
    if t != s: open(f, 'w').write(t); print(f)
