#!/usr/bin/env python3
"""Points shrunk (R8) library names in the first-commit sources at the real library classes and members.

usage: unshrink.py [FILE_OR_DIR ...]   (default: src/main/java)
Tables: tools/shrunk-classes.tsv (class as written -> real class) and tools/shrunk-members.tsv
(member as written -> real member; only members Java can call by name).
- Kotlin: the import points at the real class; where the simple name differs it keeps the written
  one as an alias (`import androidx.compose.runtime.Composer as r_2`), so no use line changes;
  shrunk classes written with their full name in the code take the real full name.
- Java: the import points at the real class, uses of a shrunk simple name are renamed, and shrunk
  members that Java can call are written under their real names (static calls, static fields,
  calls on variables of a mapped type). Members Java cannot call (mangled or $default) stay as
  written; stubs/ may stand in for them.
Every folder is mapped (SKIP is kept for a folder that asks to be left alone). Running it twice
changes nothing more.
"""
import os, re, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
SKIP = ()
HOLD = ()
# Left for later to keep within the line budget: the files listed in tools/unshrink-deferred.txt.
# `--all` maps them too.
DEFER_FILES = {l.strip() for l in open(os.path.join(ROOT, 'tools', 'unshrink-deferred.txt'))
               if l.strip() and not l.startswith('#')}
ALL = '--all' in sys.argv
# b1.* is ButterKnife only in the view-binding files; the Compose files use b1 for icons (rows whose
# real class is under androidx.compose.material.icons).
BUTTERKNIFE_HINT = re.compile(r'Unbinder|_ViewBinding|ButterKnife|findRequiredView')


def load(name):
    rows = []
    for line in open(os.path.join(ROOT, 'tools', name), encoding='utf-8'):
        if line.startswith('#') or not line.strip():
            continue
        rows.append(line.rstrip('\n').split('\t'))
    return rows


CLASSES = {w: r for w, r in load('shrunk-classes.tsv')}
MEMBERS = {}
for kind, cls, m, argc, real in load('shrunk-members.tsv'):
    MEMBERS[(kind, cls, m, argc)] = real
INST_TYPES = {cls for (kind, cls, m, a) in MEMBERS if kind in ('inst', 'ifield')}
STUBS = {(c, m, a): st for c, m, a, st in load('shrunk-stubs.tsv')}
STUB_CLASSES = {c for (c, m, a) in STUBS}
INST_TYPES |= {c for (c, m, a) in STUBS if m.startswith('.')}     # receiver-first stand-ins
OVERRIDES = [(re.compile(t), re.compile(r'(?<![\w.])' + d), r) for t, d, r in load('shrunk-overrides.tsv')]

IMPORT = re.compile(r'^import\s+(static\s+)?([\w.$]+)(\s+as\s+(\w+))?\s*;?\s*$')


def count_args(text, i):
    """text[i] == '(' ; number of top-level arguments of the call."""
    depth, n, nonblank, angle = 0, 0, False, 0
    j = i
    in_str = None
    while j < len(text):
        ch = text[j]
        if in_str:
            if ch == '\\':
                j += 2
                continue
            if ch == in_str:
                in_str = None
        elif ch in '"\'':
            in_str = ch
            nonblank = True
        elif ch in '([{':
            depth += 1
            if depth > 1:
                nonblank = True
        elif ch in ')]}':
            depth -= 1
            if depth == 0:
                return n + (1 if nonblank else 0)
        elif ch == '<' and re.match(r'\w', text[j - 1]) and re.match(r'\s*[A-Z?]', text[j + 1:j + 3]):
            angle += 1          # type arguments: their commas are not argument separators
            nonblank = True
        elif ch == '>' and angle:
            angle -= 1
        elif ch == ',' and depth == 1 and not angle:
            n += 1
        elif ch == '-' and depth == 1 and text[j + 1:j + 2] == '>':
            nonblank = True
        elif not ch.isspace() and depth >= 1:
            nonblank = True
        j += 1
    return -1


def real_of(w):
    if w in CLASSES:
        return CLASSES[w]
    outer, _, inner = w.rpartition('.')
    if outer in CLASSES:            # x1.Alignment.Companion -> androidx.compose.ui.Alignment.Companion
        return CLASSES[outer] + '.' + inner
    return w


def member(kind, written, m, argc):
    if written not in CLASSES and re.search(r'(^|\.)[A-Za-z]\w*_\d+$', written):
        return None             # a shrunk class no served library has: leave the call as written
    key = (kind, written, m, str(argc))
    if key in MEMBERS:
        return MEMBERS[key]
    real = real_of(written)
    return MEMBERS.get((kind, real, m, str(argc)))


CALL = re.compile(r'(?<![\w.$])((?:[a-z]\w*\.)*[A-Za-z_$][\w$]*)\.([A-Za-z_$][\w$]*)(\s*\()?')


def java_members(body, imports, own_pkg_classes):
    # typed variables -> real type; a name declared again further on takes its new type from there
    decls = {}
    for m in re.finditer(r'(?<![\w.])((?:[a-z]\w*\.)+[A-Z][\w$]*(?:\.[A-Z][\w$]*)*|[A-Z_a-z][\w$]*(?:\.[A-Za-z][\w$]*)?(?:\.[A-Z][\w$]*)*)\s+([A-Za-z_$][\w$]*)\s*(?=[=;,)])', body):
        t, v = m.group(1), m.group(2)
        r = None
        if re.match(r'[a-z]\w*\.', t) and not imports.get(t.split('.')[0]):     # written with its full name
            r = real_of(t)
        elif imports.get(t.split('.')[0]):
            w = imports[t.split('.')[0]]
            if '.' in t:
                w = w + '.' + t.split('.', 1)[1]
            r = real_of(w)
        elif not t[0].isupper():
            continue
        if v[0].isupper() and r not in INST_TYPES:
            continue                # `LazyListScope LazyRow`: a capitalised name only for a mapped type
        decls.setdefault(v, []).append((m.start(), r if r in INST_TYPES else None))
    # parameters of a lambda cast to its function type: (Function2<Composer, Integer, Unit>) (c, changed) -> ...
    for m in re.finditer(r'\(Function\d+<([\w.$, ]+)>\)\s*\(([\w$, ]+)\)\s*->', body):
        types = [t.strip() for t in m.group(1).split(',')]
        for t, v in zip(types, [x.strip() for x in m.group(2).split(',')]):
            w = imports.get(t.split('.')[0])
            r = real_of(w + t[len(t.split('.')[0]):]) if w else real_of(t)
            decls.setdefault(v, []).append((m.start(), r if r in INST_TYPES else None))
    for v in decls:
        decls[v].sort()

    class VarTypes:
        def __init__(self):
            self.at = 0
        def __contains__(self, v):
            return self.get(v) is not None
        def __getitem__(self, v):
            return self.get(v)
        def get(self, v):
            if v.startswith('this.'):
                v = v[5:]           # a field of this class: this.delegate
            last = None
            for p, r in decls.get(v, ()):
                if p > self.at:
                    break
                last = r
            if last is None and len(decls.get(v, ())) == 1 and decls[v][0][0] > self.at:
                last = decls[v][0][1]   # a field or parameter declared below its use
            return last
    var_type = VarTypes()
    out, pos = [], 0
    for m in CALL.finditer(body):
        q, name, paren = m.group(1), m.group(2), m.group(3)
        new = None
        var_type.at = m.start()
        if q in var_type and paren:
            argc = count_args(body, m.end() - 1)
            r = MEMBERS.get(('inst', var_type[q], name, str(argc)))
            if r:
                new = q + '.' + r
            elif (var_type[q], '.' + name, str(argc)) in STUBS:
                # a member Java cannot call with the caller's arguments: the stand-in takes the receiver first
                out.append(body[pos:m.start()])
                sep = '' if argc == 0 else ',' if body[m.end():m.end() + 1] == '\n' else ', '
                out.append(STUBS[(var_type[q], '.' + name, str(argc))] + '.' + name + '(' + q + sep)
                pos = m.end()
                continue
        elif q in var_type:
            r = MEMBERS.get(('ifield', var_type[q], name, 'f'))     # a field of the variable's object
            if r:
                new = q + '.' + r
        else:
            w = imports.get(q) if '.' not in q else (q if q in CLASSES or q.split('.')[0] in ('androidx', 'kotlin') else None)
            if w is None and '.' in q:
                head = q.split('.')[0]
                if head in imports:
                    w = imports[head] + '.' + q.split('.', 1)[1]
                else:
                    w = q
            if w and not paren and name in ('INSTANCE', 'Companion'):
                # a real object/companion already: the call on it may still be shrunk
                fm = re.match(r'\.([A-Za-z_$][\w$]*)(\s*\()', body[m.end():])
                if fm:
                    t = real_of(w) + ('.Companion' if name == 'Companion' else '')
                    argc = count_args(body, m.end() + fm.end() - 1)
                    r2 = MEMBERS.get(('inst', t, fm.group(1), str(argc)))
                    if r2:
                        out.append(body[pos:m.start()])
                        out.append(q + '.' + name + '.' + r2 + fm.group(2))
                        pos = m.end() + fm.end()
                continue
            if w:
                if paren:
                    argc = count_args(body, m.end() - 1)
                    r = member('static', w, name, argc)
                    if r:
                        new = q + '.' + r
                else:
                    r = member('field', w, name, 'f')
                    if r:
                        new = q + '.' + r
                        # chained instance call on the field's object
                        fm = re.match(r'\.([A-Za-z_$][\w$]*)(\s*\()', body[m.end():])
                        if fm:
                            t = real_of(w) + ('.Companion' if r == 'Companion' else '')
                            argc = count_args(body, m.end() + fm.end() - 1)
                            r2 = MEMBERS.get(('inst', t, fm.group(1), str(argc)))
                            if r2:
                                out.append(body[pos:m.start()])
                                out.append(new + '.' + r2 + fm.group(2))
                                pos = m.end() + fm.end()
                                continue
        if new:
            out.append(body[pos:m.start()])
            out.append(new + (paren or ''))
            pos = m.end()
    out.append(body[pos:])
    return chains(''.join(out), imports)


def chains(body, imports):
    """Builder chains (`new NotificationCompat.Builder(c, id).E(icon).o(intent)`): each shrunk call in
    the chain is mapped on the builder's type while the calls are known to hand the builder back."""
    out, pos = [], 0
    for m in re.finditer(r'new\s+((?:[a-z]\w*\.)*[A-Z][\w$]*(?:\.[A-Z][\w$]*)*)\s*\(', body):
        t = m.group(1)
        w = imports.get(t.split('.')[0])
        real = real_of(w + t[len(t.split('.')[0]):]) if w else real_of(t) if t[0].islower() else None
        if real not in INST_TYPES or m.start() < pos:
            continue
        j = m.end() - 1
        depth = 0
        while j < len(body):                # the end of the constructor's arguments
            depth += {'(': 1, ')': -1}.get(body[j], 0)
            j += 1
            if depth == 0:
                break
        while True:
            cm = re.match(r'(\s*\.)([A-Za-z_$][\w$]*)(\s*\()', body[j:])
            if not cm:
                break
            argc = count_args(body, j + cm.end() - 1)
            r = MEMBERS.get(('inst', real, cm.group(2), str(argc)))
            if not r:
                break
            out.append(body[pos:j])
            out.append(cm.group(1) + r + cm.group(3))
            pos = j + cm.end()
            k, depth = j + cm.end() - 1, 0
            while k < len(body):
                depth += {'(': 1, ')': -1}.get(body[k], 0)
                k += 1
                if depth == 0:
                    break
            j = k
            if r in ('build', 'create', 'show') or not r.startswith(('set', 'add')):
                break
    out.append(body[pos:])
    return ''.join(out)


def java_stubs(text):
    """Calls of members Java cannot call go to the stand-in class in stubs/ of the same simple name:
    through the import where the file uses the class for nothing else, else written in full."""
    lines = text.split('\n')
    imports = {}
    for i, line in enumerate(lines):
        m = IMPORT.match(line)
        if m and not m.group(1) and m.group(2) in STUB_CLASSES:
            imports[m.group(2).rsplit('.', 1)[-1]] = (i, m.group(2))
    head_end = max([i for i, l in enumerate(lines) if IMPORT.match(l)] or [-1]) + 1
    body = '\n'.join(lines[head_end:])
    for s, (i, real) in imports.items():
        code = re.sub(r'(?m)^[ \t]*(//|\*|/\*).*$', lambda mo: ' ' * len(mo.group(0)), body)
        stub_uses, other = [], 0
        for mo in re.finditer(r'(?<![\w.$])' + re.escape(s) + r'(?![\w$])', code):
            if mo.start() in stub_uses:
                continue
            dm = re.match(r'\s+[\w$]+\s*=\s*(' + re.escape(s) + r')\.INSTANCE(?![\w$]|\.[\w$]+\s*\()', code[mo.end():])
            if dm and (real, 'INSTANCE', 'type') in STUBS:
                stub_uses += [mo.start(), mo.end() + dm.start(1)]     # a variable holding the object
                continue
            cm = re.match(r'\.((?:Companion\.|INSTANCE\.|DefaultImpls\.)?[\w$]+)(\s*)\(', code[mo.end():])
            if cm and (real, cm.group(1), str(count_args(code, mo.end() + cm.end() - 1))) in STUBS:
                stub_uses.append(mo.start())
            elif any((real, f, 'type') in STUBS and re.match(r'\.' + re.escape(f) + r'(?![\w$]|\.[\w$]+\s*\()', code[mo.end():])
                     for f in ('Companion', 'INSTANCE', '$stable')):
                stub_uses.append(mo.start())    # the companion or object held in a variable, $stable: the stand-in's
            elif not code[max(0, mo.start() - 7):mo.start()].endswith('import '):
                other += 1
                if os.environ.get('UNSHRINK_DEBUG'):
                    print('other', real, code[mo.start():mo.start() + 40].split('(')[0], file=sys.stderr)
        if not stub_uses:
            continue
        stub_uses.sort()
        stub = STUBS[next(k for k in STUBS if k[0] == real)]
        if other == 0:
            lines[i] = 'import ' + stub + ';'
        else:
            for pos in reversed(stub_uses):
                body = body[:pos] + stub + body[pos + len(s):]
    # the same calls written with the real class's full name
    for real in STUB_CLASSES:
        if real not in body:
            continue
        code = re.sub(r'(?m)^[ \t]*(//|\*|/\*).*$', lambda mo: ' ' * len(mo.group(0)), body)
        hits = []
        for mo in re.finditer(r'(?<![\w.$])' + re.escape(real) + r'\.((?:Companion\.|INSTANCE\.|DefaultImpls\.)?[\w$]+)(\s*)\(', code):
            key = (real, mo.group(1), str(count_args(code, mo.end() - 1)))
            if key in STUBS:
                hits.append(mo.start())
        for f in ('Companion', 'INSTANCE'):
            if (real, f, 'type') in STUBS:
                for mo in re.finditer(r'(?<![\w.$])' + re.escape(real) + r'\.' + f + r'(?![\w$]|\.[\w$]+\s*\()', code):
                    hits.append(mo.start())
        hits.sort()
        for pos in reversed(hits):
            body = body[:pos] + STUBS[next(k for k in STUBS if k[0] == real)] + body[pos + len(real):]
    # synthetic $default constructors (`new SpanStyle(.., mask, null)`, rows `<init>`): the stand-in's
    # function of the class's simple name, written in full (`shrunk.….SpanStyle.SpanStyle(..)`)
    for real in {c for (c, m, a) in STUBS if m == '<init>'}:
        written = {real} | {imp.rsplit('.', 1)[-1] + real[len(imp):] for _, imp in
                            [(0, IMPORT.match(l).group(2)) for l in lines[:head_end] if IMPORT.match(l)]
                            if real == imp or real.startswith(imp + '.')}
        code = re.sub(r'(?m)^[ \t]*(//|\*|/\*).*$', lambda mo: ' ' * len(mo.group(0)), body)
        pat = r'(?<![\w.$])new\s+(' + '|'.join(re.escape(w) for w in written) + r')\s*\('
        for mo in reversed(list(re.finditer(pat, code))):
            if (real, '<init>', str(count_args(code, mo.end() - 1))) in STUBS:
                body = body[:mo.start()] + STUBS[(real, '<init>', str(count_args(code, mo.end() - 1)))] + '.' + \
                    real.rsplit('.', 1)[-1] + '(' + body[mo.end():]
    return '\n'.join(lines[:head_end] + [body]) if head_end else body


def process(path):
    rel = os.path.relpath(path, SRC).replace(os.sep, '/')
    if rel.startswith(SKIP + HOLD) or (not ALL and rel in DEFER_FILES):
        return False
    text = open(path, encoding='utf-8').read()
    lines = text.split('\n')
    is_kt = path.endswith('.kt')
    bk = bool(BUTTERKNIFE_HINT.search(text))
    imports, import_idx = {}, []
    for i, line in enumerate(lines):
        m = IMPORT.match(line)
        if m and not m.group(1):
            fq = m.group(2)
            imports[m.group(4) or fq.rsplit('.', 1)[-1]] = fq
            import_idx.append(i)

    def mapped(w):
        if w.startswith('b1.') and not bk:
            r = CLASSES.get(w)      # only the icon rows (b1.d_2, b1.e_2) hold in the Compose files
            return r if r and r.startswith('androidx.compose.material.icons.') else None
        return CLASSES.get(w)

    if is_kt:
        changed = False
        for i in import_idx:
            m = IMPORT.match(lines[i])
            w, alias = m.group(2), m.group(4)
            r = mapped(w)
            if not r:
                continue
            simple = alias or w.rsplit('.', 1)[-1]
            new = 'import ' + r + ('' if simple == r.rsplit('.', 1)[-1] else ' as ' + simple)
            if new != lines[i]:
                lines[i] = new
                changed = True
        # shrunk classes written with their full name in the code (`private var job: e20.a0_2`)
        keys = [k for k in CLASSES if '.' in k and re.search(r'(?<![\w.$])' + re.escape(k.split('.')[0]) + r'\.', text)]
        if keys:
            pat = re.compile(r'(?<![\w.$])(' + '|'.join(re.escape(k) for k in sorted(keys, key=len, reverse=True)) + r')(?![\w$])')
            for i, line in enumerate(lines):
                if i in import_idx or line.startswith('package ') or re.match(r'\s*(//|\*|/\*)', line):
                    continue
                new = pat.sub(lambda mo: mapped(mo.group(1)) or mo.group(1), line)
                if new != line:
                    lines[i] = new
                    changed = True
        if changed:
            open(path, 'w', encoding='utf-8').write('\n'.join(lines))
        return changed

    # Java: members first (keys are the written names), then classes.
    head_end = (import_idx[-1] + 1) if import_idx else 0
    head, body = '\n'.join(lines[:head_end]), '\n'.join(lines[head_end:])
    # comment lines stay as written (they are not code and each changed line counts)
    comments = {}
    def hide(mo):
        comments[len(comments)] = mo.group(0)
        return '\x00%d\x00' % (len(comments) - 1)
    body = re.sub(r'(?m)^[ \t]*(//|\*|/\*).*$', hide, body)
    body = java_members(body, imports, None)
    new_head = lines[:head_end]
    renames, drop, seen, simple_of = {}, set(), set(), {}
    for i in import_idx:
        w = IMPORT.match(lines[i]).group(2)
        eff = mapped(w) or w
        simple_of.setdefault(eff.rsplit('.', 1)[-1], set()).add(eff)
    for i in import_idx:
        w = IMPORT.match(lines[i]).group(2)
        r = mapped(w)
        eff = r or w
        if eff in seen:
            drop.add(i)             # the real class is imported already
        seen.add(eff)
        if not r:
            continue
        s, t = w.rsplit('.', 1)[-1], r.rsplit('.', 1)[-1]
        if len(simple_of.get(t, ())) > 1:
            renames[s] = r          # simple name taken by another class: write the full name
            drop.add(i)
            continue
        if i not in drop:
            new_head[i] = 'import ' + r + ';'
        if s != t:
            renames[s] = t
    # inline fully qualified shrunk names (h1.m_2.b(...)) -> real names
    def inline(mo):
        w = mo.group(1)
        r = mapped(w)
        return r if r else w
    keys = [k for k in CLASSES if k.split('.')[0] in body]
    if keys:
        body = re.sub(r'(?<![\w.$])((?:' + '|'.join(re.escape(k) for k in sorted(keys, key=len, reverse=True)) + r'))(?![\w$])', inline, body)
    # nested shrunk classes under an outer class imported by its real name (Arrangement.f_2)
    for i in import_idx:
        w = IMPORT.match(lines[i]).group(2)
        s_ = w.rsplit('.', 1)[-1]
        if s_ in renames or mapped(w):
            continue
        for k in [k for k in CLASSES if k.startswith(w + '.')]:
            rn = CLASSES[k]
            repl = (s_ + rn[len(w):]) if rn.startswith(w + '.') else rn
            body = re.sub(r'(?<![\w.$])' + re.escape(s_ + '.' + k[len(w) + 1:]) + r'(?![\w$])', repl, body)
    for s, t in renames.items():
        # nested shrunk class (r_2.a_2) -> real nested name
        for w in [k for k in CLASSES if k.startswith(imports.get(s, '\0') + '.')]:
            rest = w[len(imports[s]) + 1:]
            rn = CLASSES[w]
            base = CLASSES.get(imports[s], '')
            repl = (t + rn[len(base):]) if rn.startswith(base + '.') else rn
            body = re.sub(r'(?<![\w.$])' + re.escape(s + '.' + rest) + r'(?![\w$])', repl, body)
        body = re.sub(r'(?<![\w.$])' + re.escape(s) + r'(?![\w$])', t, body)
    body = re.sub(r'\x00(\d+)\x00', lambda mo: comments[int(mo.group(1))], body)
    new_head = [l for i, l in enumerate(new_head) if i not in drop]
    new = '\n'.join(new_head) + ('\n' if new_head else '') + body
    new = java_stubs(new)
    # app classes overriding a library method under its shrunk name (tools/shrunk-overrides.tsv)
    for trigger, decl, real in OVERRIDES:
        if trigger.search(new):
            new = decl.sub(lambda mo: re.sub(r'[\w$]+$', real, mo.group(0)), new)
    # app classes overriding a library method under its shrunk name: Function4.invoke written e(4)
    if re.search(r'\bFunction4\b', new):
        new = re.sub(r'(public (?:final )?Object )e(\((?:\s*Object \w+\s*,){3}\s*Object \w+\s*\))', r'\1invoke\2', new)
    if new != text:
        open(path, 'w', encoding='utf-8').write(new)
        return True
    return False


def main(args):
    targets = args or [SRC]
    n = 0
    for t in targets:
        paths = [t] if os.path.isfile(t) else [os.path.join(d, f) for d, _, fs in os.walk(t) for f in fs]
        for p in sorted(paths):
            if p.endswith(('.java', '.kt')) and process(p):
                n += 1
                for _ in range(3):      # a renamed type can reveal more mapped calls
                    if not process(p):
                        break
    print('unshrink: %d files changed' % n)


if __name__ == '__main__':
    main([a for a in sys.argv[1:] if a != '--all'])
