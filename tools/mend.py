#!/usr/bin/env python3
"""mend.py RULES FILE... : rewrites Java (and Kotlin) sources by a rules table (tab-separated):

  type    OLD.FQ.Name   NEW.FQ.Name      uses of the class (qualified, imported, same package)
  static  OLD.Cls       m/N  TEMPLATE    calls OLD.Cls.m(a0..aN-1) -> TEMPLATE ({0}.. args, {*} all);
                                         m/N?I~RX: only where argument I matches RX
  sfield  OLD.Cls       f    TEXT        static field OLD.Cls.f -> TEXT
  new     OLD.Cls       N    TEMPLATE    new OLD.Cls(args) -> TEMPLATE
  member  NEW.FQ.Name   m/N  TEMPLATE    on variables of that type: v.m(args) -> v.TEMPLATE
  member  NEW.FQ.Name   f/f  TEMPLATE    field read v.f -> v.TEMPLATE
          (member rules also apply where the receiver is a cast, ((NEW) expr).m(args); a TEMPLATE
          that starts with ^ stands for the whole expression, {r} being the receiver:
          v.a -> ^Color3.unbox({r}) gives Color3.unbox(v))
  assign  NEW.FQ.Name   f    TEMPLATE    v.f = X; -> v.TEMPLATE with {0} = X

Comments and string literals are left alone. Prints the files it changed.
Kotlin files (.kt): imports are written without semicolons and 'new' rules match the bare
constructor call, but the tables' templates are Java: run tools/ktfix.py on the file afterwards
(getters -> properties, FileKt.f(x) -> x.f(), Companion constants...), or use Kotlin templates
(tools/mend/register-kt.tsv)."""
import re, sys, os, collections

def mask(s):
    """same length; comments and literal contents blanked (quotes kept)"""
    out = list(s); i = 0; n = len(s)
    while i < n:
        c = s[i]
        if s.startswith('//', i):
            j = s.find('\n', i); j = n if j < 0 else j
            for k in range(i, j): out[k] = ' '
            i = j
        elif s.startswith('/*', i):
            j = s.find('*/', i + 2); j = n if j < 0 else j + 2
            for k in range(i, j):
                if out[k] != '\n': out[k] = ' '
            i = j
        elif s.startswith('"""', i):
            j = s.find('"""', i + 3); j = n if j < 0 else j + 3
            for k in range(i + 3, j - 3):
                if out[k] != '\n': out[k] = ' '
            i = j
        elif c == '"' or c == "'":
            j = i + 1
            while j < n and s[j] != c:
                if s[j] == '\\': j += 1
                if j < n and s[j] == '\n': break
                j += 1
            for k in range(i + 1, min(j, n)): out[k] = ' '
            i = j + 1
        else:
            i += 1
    return ''.join(out)

def args_at(m, i):
    """m: masked text, i: index just after '('. Returns (list of (start,end) arg spans, index after ')')"""
    d = 1; j = i; spans = []; st = i
    while j < len(m):
        c = m[j]
        if c in '([{': d += 1
        elif c in ')]}':
            d -= 1
            if d == 0:
                if m[st:j].strip(): spans.append((st, j))
                return spans, j + 1
        elif c == ',' and d == 1:
            spans.append((st, j)); st = j + 1
        elif c == '<':
            pass
        j += 1
    return None, None

def fill(tpl, s, spans, recv=None):
    args = [s[a:b].strip() for a, b in spans]
    def rep(mo):
        k = mo.group(1)
        if k == '*': return ', '.join(args)
        if k == 'r': return recv
        return args[int(k)]
    return re.sub(r'\{(\*|r|\d+)\}', rep, tpl)

class Edits:
    def __init__(self, s):
        self.s = s; self.ed = []
    def add(self, a, b, t):
        self.ed.append((a, b, t))
    def apply(self):
        s = self.s; last = None
        for a, b, t in sorted(self.ed, key=lambda e: -e[0]):
            if last is not None and b > last:
                continue  # overlapping: skip inner/outer conflict; caller re-runs
            s = s[:a] + t + s[b:]; last = a
        return s

def load(path):
    R = collections.defaultdict(list)
    for line in open(path):
        line = line.rstrip('\n')
        if not line.strip() or line.startswith('#'): continue
        p = line.split('\t')
        R[p[0]].append(p[1:])
    return R

def file_pkg(s):
    m = re.search(r'^\s*package\s+([\w.]+)\s*(?:;|$)', s, re.M)
    return m.group(1) if m else ''

def imports(s):
    return dict((m.group(2), m.group(1) + m.group(2)) for m in re.finditer(r'^\s*import\s+([\w.]+\.)(\w+)\s*(?:;|$)', s, re.M))

def ref_patterns(s, fq):
    """regexes (over masked text) that name class fq in this file: qualified always; simple name if
    imported or same package"""
    pkg, simple = fq.rsplit('.', 1)
    pats = [r'(?<![\w$.])' + re.escape(fq) + r'(?![\w$])']
    imp = imports(s)
    if imp.get(simple) == fq or (file_pkg(s) == pkg and simple not in imp):
        pats.append(r'(?<![\w$.])' + re.escape(simple) + r'(?![\w$])')
    return pats

def do_static(s, R):
    m = mask(s); E = Edits(s)
    for kind in ('static', 'new', 'sfield'):
        for cls, key, tpl in R.get(kind, []):
            for pat in ref_patterns(s, cls):
                cond = None
                if kind == 'static':
                    name, n = key.split('/')
                    if '?' in n:
                        # 'm/N?I~RX': only where argument I matches RX
                        n, c = n.split('?', 1); ci, crx = c.split('~', 1); cond = (int(ci), crx)
                    rx = pat + r'\s*\.\s*' + re.escape(name) + r'\s*\('
                elif kind == 'new':
                    # Kotlin has no 'new': there the class name called like a function is the construction
                    n = key; rx = (r'(?<![\w$.])' if CURFILE[0].endswith('.kt') else r'\bnew\s+') + pat + r'\s*\('
                else:
                    rx = pat + r'\s*\.\s*' + re.escape(key) + r'(?![\w$(])'
                for mo in re.finditer(rx, m):
                    if kind == 'sfield':
                        # not an assignment target
                        E.add(mo.start(), mo.end(), tpl); continue
                    spans, end = args_at(m, mo.end())
                    if spans is None or (n != '*' and len(spans) != int(n)): continue
                    if cond and not re.search(cond[1], s[spans[cond[0]][0]:spans[cond[0]][1]].strip()): continue
                    E.add(mo.start(), end, fill(tpl, s, spans))
    return E.apply()

CURFILE = ['']

def split_fq(fq):
    """(class to import, name to write): a nested class is written Outer.Inner"""
    parts = fq.split('.')
    i = next((k for k, p in enumerate(parts) if p[:1].isupper()), len(parts) - 1)
    return '.'.join(parts[:i + 1]), '.'.join(parts[i:])

def do_types(s, R):
    for old, new in [(r[0], r[1]) for r in R.get('type', [])]:
        opkg, osimple = old.rsplit('.', 1)
        new_imp, nsimple = split_fq(new)
        npkg = new_imp.rsplit('.', 1)[0]
        nouter = new_imp.rsplit('.', 1)[1]
        m = mask(s); E = Edits(s)
        imp = imports(s)
        same_pkg = file_pkg(s) == opkg and osimple not in imp
        simple_ok = (imp.get(osimple) == old) or same_pkg
        for mo in re.finditer(r'(?<![\w$.])' + re.escape(old) + r'(?![\w$])', m):
            line_start = s.rfind('\n', 0, mo.start()) + 1
            if re.match(r'\s*import\s', s[line_start:mo.start()]):
                continue
            E.add(mo.start(), mo.end(), nsimple if (new.startswith('java.lang.') and new.count('.') == 2) else new)
        if simple_ok and re.search(r'(?<![\w$.])' + re.escape(osimple) + r'(?![\w$])', re.sub(r'^\s*import\s[^\n]*', '', m, flags=re.M)):
            d = os.path.dirname(CURFILE[0])
            clash = (imp.get(nouter) not in (None, new_imp, old)) \
                or re.search(r'\b(class|interface|enum|record)\s+' + re.escape(nouter) + r'\b', m) \
                or (nouter != osimple and imp.get(nouter) != new_imp and re.search(r'(?<![\w$.])' + re.escape(nouter) + r'(?![\w$])', re.sub(r'^\s*import\s[^\n]*', '', m, flags=re.M))) \
                or (imp.get(nouter) is None and (os.path.exists(os.path.join(d, nouter + '.java')) or os.path.exists(os.path.join(d, nouter + '.kt'))))
            use = new if clash else nsimple
            if new.startswith('java.lang.') and new.count('.') == 2: use = nsimple
            if use != osimple:
                for mo in re.finditer(r'(?<![\w$.])' + re.escape(osimple) + r'(?![\w$])', m):
                    line_start = s.rfind('\n', 0, mo.start()) + 1
                    if re.match(r'\s*import\s', s[line_start:mo.start()]): continue
                    E.add(mo.start(), mo.end(), use)
            s = E.apply()
            if imp.get(osimple) == old and use == nsimple and not new.startswith('java.lang.') and not re.search(r'^\s*import\s+' + re.escape(new_imp) + r'\s*;?[ \t]*$', s, re.M):
                s = re.sub(r'^([ \t]*import\s+)' + re.escape(old) + r'(\s*;|[ \t]*$)', lambda mo: mo.group(1) + new_imp + mo.group(2), s, count=1, flags=re.M)
            else:
                if imp.get(osimple) == old:
                    s = re.sub(r'^[ \t]*import\s+' + re.escape(old) + r'\s*;?[ \t]*\n', '', s, count=1, flags=re.M)
                if use == nsimple and not new.startswith('java.lang.'):
                    s = add_import(s, new_imp)
        else:
            s = E.apply()
            if imp.get(osimple) == old:
                s = re.sub(r'^[ \t]*import\s+' + re.escape(old) + r'\s*;?[ \t]*\n', '', s, count=1, flags=re.M)
    return s

def add_import(s, fq):
    if CURFILE[0].endswith('.kt'):
        # Kotlin: imports without semicolons, after the package line (and the file annotations)
        if re.search(r'^\s*import\s+' + re.escape(fq) + r'\s*;?\s*$', s, re.M): return s
        if fq.rsplit('.', 1)[0] == file_pkg(s): return s
        ims = list(re.finditer(r'^import ([\w.]+)[ \t]*\n', s, re.M))
        if ims:
            for mi in ims:
                if mi.group(1) > fq:
                    return s[:mi.start()] + 'import ' + fq + '\n' + s[mi.start():]
            return s[:ims[-1].end()] + 'import ' + fq + '\n' + s[ims[-1].end():]
        mp = re.search(r'^package\s+[\w.]+[ \t]*\n', s, re.M)
        at = mp.end() if mp else 0
        return s[:at] + '\nimport ' + fq + '\n' + s[at:]
    if re.search(r'^\s*import\s+' + re.escape(fq) + r'\s*;?[ \t]*$', s, re.M): return s
    if fq.rsplit('.', 1)[0] == file_pkg(s) or fq.startswith('java.lang.') and fq.count('.') == 2: return s
    ims = list(re.finditer(r'^import (static )?([\w.]+)\s*;[^\n]*\n', s, re.M))
    if ims:
        for mi in ims:
            if not mi.group(1) and mi.group(2) > fq:
                return s[:mi.start()] + 'import ' + fq + ';\n' + s[mi.start():]
        mi = ims[-1]
        return s[:mi.end()] + 'import ' + fq + ';\n' + s[mi.end():]
    mp = re.search(r'^\s*package\s+[\w.]+\s*;[ \t]*\n', s, re.M)
    at = mp.end() if mp else 0
    return s[:at] + '\nimport ' + fq + ';\n' + s[at:]

def block_end(m, i):
    """i at '{' -> index after matching '}'"""
    d = 0
    for j in range(i, len(m)):
        if m[j] == '{': d += 1
        elif m[j] == '}':
            d -= 1
            if d == 0: return j + 1
    return len(m)

def scope_of(m, pos):
    """scope (start,end) of a variable declared at pos"""
    # walk back: unmatched '(' before unmatched '{' => parameter
    d_par = 0; d_br = 0; j = pos - 1
    while j >= 0:
        c = m[j]
        if c == ')': d_par += 1
        elif c == '(':
            if d_par == 0:
                # parameter (method, lambda, catch, for): scope = following block or expression
                close = args_at(m, j + 1)[1]
                if close is None: return (pos, len(m))
                k = close
                while k < len(m) and m[k] in ' \t\n\r': k += 1
                if m.startswith('->', k):
                    k += 2
                    while k < len(m) and m[k] in ' \t\n\r': k += 1
                    if k < len(m) and m[k] == '{': return (pos, block_end(m, k))
                    # expression lambda: till ')' or ',' or ';' at depth 0
                    d = 0; e = k
                    while e < len(m):
                        if m[e] in '([{': d += 1
                        elif m[e] in ')]}':
                            if d == 0: break
                            d -= 1
                        elif m[e] in ',;' and d == 0: break
                        e += 1
                    return (pos, e)
                # method header, maybe throws ...
                b = m.find('{', k)
                semi = m.find(';', k)
                if b < 0 or (0 <= semi < b): return (pos, close)
                # for (...) statement without braces etc. -> to block end anyway
                return (pos, block_end(m, b))
            d_par -= 1
        elif c == '}': d_br += 1
        elif c == '{':
            if d_br == 0:
                return (pos, block_end(m, j))
            d_br -= 1
        j -= 1
    return (pos, len(m))

IDENT = r'[A-Za-z_$][\w$]*'

def typed_vars(s, m, fq):
    """[(name, (start, end))] for variables/params/fields declared with type fq"""
    res = []
    for pat in ref_patterns(s, fq):
        for mo in re.finditer(r'(?:(?<=[\s(,;{])|^)' + pat + r'\s+(' + IDENT + r')\s*(?=[=;,)])', m, re.M):
            name = mo.group(1)
            if name in ('instanceof',): continue
            # field? (declared directly in class body): approximate by scope; fine
            res.append((name, scope_of(m, mo.start())))
        # instanceof pattern: x instanceof T name
        for mo in re.finditer(r'\binstanceof\s+' + pat + r'\s+(' + IDENT + r')', m):
            res.append((mo.group(1), scope_of(m, mo.start())))
        if CURFILE[0].endswith('.kt'):
            # Kotlin: parameters and declarations written "name: T" (val/var too), and "val name = x as T"
            for mo in re.finditer(r'(?:\bva[lr]\s+|(?<=[(,])\s*)(' + IDENT + r')\s*:\s*' + pat + r'\??(?![\w$.])', m):
                res.append((mo.group(1), scope_of(m, mo.start(1))))
            for mo in re.finditer(r'\bva[lr]\s+(' + IDENT + r')\s*=[^\n]*\bas\??\s+' + pat + r'\??\s*$', m, re.M):
                res.append((mo.group(1), scope_of(m, mo.start(1))))
    return res

def pick(rules, mem, n, args):
    """rule for mem with n args: 'm/N=LIT' (args joined equal LIT), 'm/N?I~RX' (arg I matches RX), else 'm/N'"""
    for key, tpl in rules.items():
        if not key.startswith(f'{mem}/{n}') or key == f'{mem}/{n}': continue
        rest = key[len(f'{mem}/{n}'):]
        if rest.startswith('=') and ', '.join(args) == rest[1:]: return tpl
        if rest.startswith('?'):
            i, rx = rest[1:].split('~', 1)
            if re.search(rx, args[int(i)]): return tpl
    return rules.get(f'{mem}/{n}')

def do_members(s, R):
    rules = collections.defaultdict(dict)
    for t, key, tpl in R.get('member', []):
        rules[t][key] = tpl
    assigns = collections.defaultdict(dict)
    for t, key, tpl in R.get('assign', []):
        assigns[t][key] = tpl
    for t in set(rules) | set(assigns):
        m = mask(s); E = Edits(s)
        for name, (a, b) in typed_vars(s, m, t):
            for mo in re.finditer(r'(?:(?<![\w$.])|(?<=\bthis\.))' + re.escape(name) + r'\s*\.\s*(' + IDENT + r')(\s*\()?', m[a:b]):
                st = a + mo.start(); mem = mo.group(1)
                recv_end = a + mo.start() + len(name)
                if mo.group(2):
                    spans, end = args_at(m, a + mo.end())
                    if spans is None: continue
                    tpl = pick(rules[t], mem, len(spans), [s[x:y].strip() for x, y in spans])
                    if tpl is None: continue
                    if tpl.startswith('^'):
                        # the template stands for the whole expression, receiver included ({r})
                        rs = st - 5 if m[max(0, st - 5):st] == 'this.' else st
                        E.add(rs, end, fill(tpl[1:], s, spans, s[rs:recv_end]))
                        continue
                    E.add(a + mo.start(1), end, fill(tpl, s, spans, name))
                else:
                    after = m[a + mo.end():a + mo.end() + 3]
                    if re.match(r'\s*=[^=]', after) and mem in assigns[t]:
                        # assignment statement v.f = X;
                        k = a + mo.end() + m[a + mo.end():].index('=') + 1
                        e = m.index(';', k)
                        E.add(a + mo.start(1), e, fill(assigns[t][mem], s, [(k, e)], name))
                        continue
                    tpl = rules[t].get(f'{mem}/f')
                    if tpl is None: continue
                    if re.match(r'\s*=[^=]', after): continue
                    if tpl.startswith('^'):
                        rs = st - 5 if m[max(0, st - 5):st] == 'this.' else st
                        E.add(rs, a + mo.end(1), fill(tpl[1:], s, [], s[rs:recv_end]))
                        continue
                    E.add(a + mo.start(1), a + mo.end(1), tpl)
        # receivers that are a cast: ((T) expr).m(args) / ((T) expr).f
        for pat in ref_patterns(s, t) if t in rules else []:
            for mo in re.finditer(r'\(\s*\(\s*' + pat + r'\s*\)', m):
                spans0, rend = args_at(m, mo.start() + 1)
                if spans0 is None: continue
                mm = re.match(r'\s*\.\s*(' + IDENT + r')(\s*\()?', m[rend:])
                if not mm: continue
                mem = mm.group(1); recv = s[mo.start():rend]
                if mm.group(2):
                    spans, end = args_at(m, rend + mm.end())
                    if spans is None: continue
                    tpl = pick(rules[t], mem, len(spans), [s[x:y].strip() for x, y in spans])
                    if tpl is None: continue
                    if tpl.startswith('^'): E.add(mo.start(), end, fill(tpl[1:], s, spans, recv))
                    else: E.add(rend + mm.start(1), end, fill(tpl, s, spans, recv))
                else:
                    if re.match(r'\s*=[^=]', m[rend + mm.end():rend + mm.end() + 3]): continue
                    tpl = rules[t].get(f'{mem}/f')
                    if tpl is None: continue
                    if tpl.startswith('^'): E.add(mo.start(), rend + mm.end(), fill(tpl[1:], s, [], recv))
                    else: E.add(rend + mm.start(1), rend + mm.end(), tpl)
        s = E.apply()
    return s

def shorten(s, fqs):
    """qualified uses of the given classes -> simple name plus an import, where nothing clashes"""
    for fq in sorted(fqs):
        m = mask(s)
        body = re.sub(r'^\s*(import|package)\s[^\n]*', '', m, flags=re.M)
        if not re.search(r'(?<![\w$.])' + re.escape(fq) + r'(?![\w$])', body): continue
        pkg, n = fq.rsplit('.', 1)
        if pkg.split('.')[-1][:1].isupper(): continue
        imp = imports(s)
        d = os.path.dirname(CURFILE[0])
        if imp.get(n) not in (None, fq): continue
        if re.search(r'\b(class|interface|enum|record)\s+' + re.escape(n) + r'\b', m): continue
        if imp.get(n) is None and file_pkg(s) != pkg and (os.path.exists(os.path.join(d, n + '.java')) or os.path.exists(os.path.join(d, n + '.kt'))): continue
        if imp.get(n) is None and re.search(r'(?<![\w$.])' + re.escape(n) + r'(?![\w$])', body): continue
        if re.search(r'^\s*import\s+[\w.]+\.\*\s*;', s, re.M) and imp.get(n) is None: continue
        E = Edits(s)
        for mo in re.finditer(r'(?<![\w$.])' + re.escape(fq) + r'(?![\w$])', m):
            ls = s.rfind('\n', 0, mo.start()) + 1
            if re.match(r'\s*(import|package)\s', s[ls:mo.start()]): continue
            E.add(mo.start(), mo.end(), n)
        s = E.apply()
        s = add_import(s, fq)
    return s

def drop_unused(s, olds):
    m = mask(s)
    body = re.sub(r'^\s*import\s[^\n]*', '', m, flags=re.M)
    for fq in olds:
        n = fq.rsplit('.', 1)[1]
        if re.search(r'^\s*import\s+' + re.escape(fq) + r'\s*;?[ \t]*$', s, re.M) and not re.search(r'(?<![\w$.])' + re.escape(n) + r'(?![\w$])', body):
            s = re.sub(r'^[ \t]*import\s+' + re.escape(fq) + r'\s*;?[ \t]*\n', '', s, count=1, flags=re.M)
    return s

def from_errors(R, logpath, root):
    """rewrites members that javac could not find on a receiver of a rule type, at the reported spot"""
    rules = collections.defaultdict(dict)
    for t, key, tpl in R.get('member', []):
        rules[t.rsplit('.', 1)[1]][key] = tpl
    log = open(logpath).read()
    todo = collections.defaultdict(list)
    for b in re.split(r'\n(?=\S[^\n]*: error: )', log):
        mo = re.match(r'(\S+?):(\d+): error: cannot find symbol\n([^\n]*)\n([^\n]*)\n\s*symbol:\s+(method|variable) (\w+)[^\n]*\n\s*location: ([^\n]*)', b)
        if not mo: continue
        f, line, src, caret, kind, name, loc = mo.groups()
        lm = re.search(r'(?:of type|class|interface) ([\w.]+)$', loc)
        if not lm: continue
        t = lm.group(1).rsplit('.', 1)[-1]
        if t not in rules: continue
        todo[os.path.join(root, f)].append((int(line), caret.index('^') if '^' in caret else 0, kind, name, t))
    for f, items in todo.items():
        s = open(f).read(); m = mask(s); E = Edits(s)
        starts = [0] + [i + 1 for i, c in enumerate(s) if c == '\n']
        for line, col, kind, name, t in items:
            ls = starts[line - 1]; le = s.find('\n', ls); le = len(s) if le < 0 else le
            cands = [mo for mo in re.finditer(r'\.\s*' + re.escape(name) + r'(?![\w$])(\s*\()?', m[ls:le])]
            if not cands: continue
            mo = min(cands, key=lambda c: abs(c.start() - col))
            st = ls + mo.start() + 1
            while m[st] in ' \t\n': st += 1
            if kind == 'method' and mo.group(1):
                spans, end = args_at(m, ls + mo.end())
                if spans is None: continue
                tpl = pick(rules[t], name, len(spans), [s[x:y].strip() for x, y in spans])
                if tpl is None: continue
                E.add(st, end, fill(tpl, s, spans, ''))
            elif kind == 'variable':
                tpl = rules[t].get(f'{name}/f')
                if tpl is None: continue
                E.add(st, st + len(name), tpl)
        s2 = E.apply()
        if s2 != s:
            open(f, 'w').write(s2); print(f)

# ---- alignment constants, whose kind (2D, vertical, horizontal) is read from where they are used ----
A2 = {'topstart': 'TopStart', 'topcenter': 'TopCenter', 'topend': 'TopEnd', 'centerstart': 'CenterStart',
      'center': 'Center', 'centerend': 'CenterEnd', 'bottomstart': 'BottomStart', 'bottomcenter': 'BottomCenter',
      'bottomend': 'BottomEnd', 'start': 'TopStart', 'defaultboxalignment': 'TopStart', 'imagealign': 'Center',
      'centervertically': 'Center', 'centerhorizontally': 'Center', 'centervertical': 'Center', 'centerhorizontal': 'Center',
      'top': 'TopStart', 'end': 'TopEnd', 'bottom': 'BottomStart'}
AV = {'top': 'Top', 'centervertically': 'CenterVertically', 'bottom': 'Bottom', 'rowalign': 'Top'}
AH = {'start': 'Start', 'centerhorizontally': 'CenterHorizontally', 'end': 'End', 'columnalign': 'Start',
      'defaultcolumnalignment': 'Start', 'top': 'Start'}
MINI = {'U': 'TopStart', 'V': 'TopCenter', 'W': 'TopEnd', 'X': 'CenterStart', 'Y': 'Center', 'Z': 'CenterEnd',
        'a0': 'BottomStart', 'b0': 'BottomCenter', 'c0': 'BottomEnd', 'd0': 'Top', 'e0': 'CenterVertically',
        'f0': 'Bottom', 'g0': 'Start', 'h0': 'CenterHorizontally', 'i0': 'End'}
KIND_OF_TYPE = [(r'(?:a3\.h_2|VerticalAlignment|Alignment\.Vertical|Vertical)$', 'V'),
                (r'(?:a3\.g_2|HorizontalAlignment|Alignment\.Horizontal|Horizontal)$', 'H'),
                (r'(?:a3\.i|a3\.e_2|Alignment)$', '2')]

def align_kind(m, p, name):
    before = m[max(0, p - 300):p]
    mo = re.search(r'([\w.]+)\s+[\w$]+\s*=\s*$', before)
    if mo:
        for rx, k in KIND_OF_TYPE:
            if re.search(rx, mo.group(1)): return k
    # enclosing call and argument index
    d = 0; j = p - 1; commas = 0
    while j >= 0 and p - j < 3000:
        c = m[j]
        if c in ')]}': d += 1
        elif c in '([{':
            if d == 0:
                if c != '(': break
                callee = re.search(r'([\w$.]*)\s*$', m[:j]).group(1)
                cl = callee.lower()
                if 'box' in cl and 'boxlayoutfactory' not in cl or 'image' in cl: return '2'
                if 'column' in cl and commas == 1: return 'H'
                if ('row' in cl or 'boxlayoutfactory' in cl) and commas == 1: return 'V'
                break
            d -= 1
        elif c == ',' and d == 0: commas += 1
        elif c == ';' and d == 0: break
        j -= 1
    n = name.lower().replace('_', '')
    if 'vertical' in n or n in ('top', 'bottom', 'rowalign'): return 'V'
    if 'horizontal' in n or n in ('start', 'end', 'columnalign', 'defaultcolumnalignment'): return 'H'
    return '2'

def do_align(s, R):
    holders = [r[0] for r in R.get('align', [])]
    if not holders: return s
    m = mask(s); E = Edits(s)
    for h in holders:
        for pat in ref_patterns(s, h):
            for mo in re.finditer(pat + r'\s*\.\s*(' + IDENT + r')(?![\w$(])', m):
                name = mo.group(1)
                if name in MINI:
                    g = MINI[name]
                else:
                    k = align_kind(m, mo.start(), name)
                    n = name.lower().replace('_', '')
                    g = {'2': A2, 'V': AV, 'H': AH}[k].get(n)
                    if g is None:
                        if 'center' in n: g = {'2': 'Center', 'V': 'CenterVertically', 'H': 'CenterHorizontally'}[k]
                        else: continue
                E.add(mo.start(), mo.end(), 'androidx.compose.ui.Alignment.Companion.get' + g + '()')
    return E.apply()

def main():
    if sys.argv[1] == '--errors':
        R = load(sys.argv[2]); from_errors(R, sys.argv[3], sys.argv[4]); return
    R = load(sys.argv[1])
    for f in sys.argv[2:]:
        CURFILE[0] = f
        s0 = open(f).read()
        s = s0
        for _ in range(3):
            s1 = do_static(s, R)
            if s1 == s: break
            s = s1
        s = do_align(s, R)
        s = do_types(s, R)
        for _ in range(3):
            s1 = do_members(s, R)
            if s1 == s: break
            s = s1
        if s != s0:
            fqs = set()
            for rows in R.values():
                for r in rows:
                    fqs |= set(re.findall(r'(?<![\w.])([a-z]\w*(?:\.[a-z]\w*)*\.[A-Z]\w*)', r[-1]))
            fqs |= {split_fq(r[1])[0] for r in R.get('type', [])}
            fqs = {f for f in fqs if not f.startswith('java.lang.')}
            if R.get('align'): fqs.add('androidx.compose.ui.Alignment')
            s = shorten(s, fqs)
            olds = {r[0] for k in ('static', 'sfield', 'new', 'type', 'align') for r in R.get(k, [])}
            s = drop_unused(s, olds)
            open(f, 'w').write(s); print(f)

if __name__ == '__main__':
    main()
