#!/usr/bin/env python3
"""Lists what the first-commit files still name under a shrunk (R8) library name that resolves to
nothing: every file under src/main/java, in the build or not.

usage: tools/unshrink-check.py [--cp CLASSPATH_FILE] [--map DIR] [--all]
  Run `mvn -o test-compile` first (target/aar and target/classes) and write the class path with
  `mvn -o dependency:build-classpath -Dmdep.outputFile=FILE` (default FILE: target/classpath.txt).
  --map: the shared hint tables (c_obf_packages.tsv), default ../shared/map or /work/shared/map.
  --all: list every library miss, not only the shrunk-looking ones.

Java: one throwaway javac run over all Java files (class path = the served jars, the unpacked AARs'
classes.jar and target/classes), its errors sorted into
  class    a class in a shrunk library package (h1.r_2, k6.a_2) or a shrunk nested class under a
           real library class (GoogleMap.a_2, androidx.fragment.app.w_2)
  member   a method or field that a served library class does not have (composer.N(), Shapes.g())
  slot     a real library member javac refuses for its arguments (a ComposableLambda where the real
           member takes Function2/3<..., Unit>, a shrunk letter that exists with another arity)
  override an app class overriding a library method under a short name that overrides nothing
Kotlin (kotlinc is not run over files out of the build): imports and names written in full whose
package is a shrunk library package, or a library package that has no such class or member.
Files only named by an app class in a shrunk package (p3.*, j3.*) are the project's own: not listed.
"""
import collections, glob, os, pickle, re, struct, subprocess, sys, tempfile, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
args = sys.argv[1:]
def opt(name, default):
    return args[args.index(name) + 1] if name in args else default
CPFILE = opt('--cp', os.path.join(ROOT, 'target', 'classpath.txt'))
MAP = opt('--map', next((d for d in (os.path.join(ROOT, '..', 'shared', 'map'), '/work/shared/map') if os.path.isdir(d)), ''))
ALL = '--all' in args
SHORT = re.compile(r'^[A-Za-z]{1,2}\d{0,3}$')
SHRUNK_SIMPLE = re.compile(r'^[A-Za-z]{1,3}\d?_\d+$')


def classfile(b):
    """(name, super, interfaces, [(member, descriptor, flags)]) of a class file."""
    i = 10
    n = struct.unpack('>H', b[8:10])[0]
    cp, k = [None] * n, 1
    while k < n:
        t = b[i]; i += 1
        if t == 1:
            l = struct.unpack('>H', b[i:i + 2])[0]; i += 2
            cp[k] = b[i:i + l].decode('utf-8', 'replace'); i += l
        elif t == 7:
            cp[k] = ('c', struct.unpack('>H', b[i:i + 2])[0]); i += 2
        elif t in (8, 16, 19, 20):
            i += 2
        elif t in (3, 4, 9, 10, 11, 12, 17, 18):
            i += 4
        elif t in (5, 6):
            i += 8; k += 1
        elif t == 15:
            i += 3
        k += 1
    _, this, sup = struct.unpack('>HHH', b[i:i + 6]); i += 6
    cname = lambda x: cp[cp[x][1]].replace('/', '.') if x else None
    ni = struct.unpack('>H', b[i:i + 2])[0]; i += 2
    ifs = [cname(struct.unpack('>H', b[i + 2 * j:i + 2 * j + 2])[0]) for j in range(ni)]; i += 2 * ni
    mem = []
    for _ in range(2):
        c = struct.unpack('>H', b[i:i + 2])[0]; i += 2
        for _ in range(c):
            a, nm, d, ac = struct.unpack('>HHHH', b[i:i + 8]); i += 8
            for _ in range(ac):
                i += 6 + struct.unpack('>I', b[i + 2:i + 6])[0]
            mem.append((cp[nm], cp[d], a))
    return cname(this), cname(sup), ifs, mem


def class_path():
    if not os.path.exists(CPFILE):
        sys.exit('no class path: run mvn -o dependency:build-classpath -Dmdep.outputFile=' + CPFILE)
    cp = [p for p in open(CPFILE).read().strip().split(os.pathsep) if p.endswith('.jar')]
    cp += sorted(glob.glob(os.path.join(ROOT, 'target', 'aar', '*', 'classes.jar')))
    cp += sorted(glob.glob(os.path.join(ROOT, 'target', 'aar', '*', 'libs', '*.jar')))
    return cp


def library_index(jars):
    idx = {}
    for p in jars:
        try:
            z = zipfile.ZipFile(p)
        except Exception:
            continue
        for n in z.namelist():
            if n.endswith('.class') and not n.startswith('META-INF') and 'module-info' not in n:
                try:
                    r = classfile(z.read(n))
                except Exception:
                    continue
                idx.setdefault(r[0], r[1:])
    jh = os.path.dirname(os.path.dirname(os.path.realpath(subprocess.check_output(['which', 'javac'], text=True).strip())))
    out = subprocess.run([os.path.join(jh, 'bin', 'jimage'), 'list', os.path.join(jh, 'lib', 'modules')],
                         capture_output=True, text=True).stdout
    for l in out.split('\n'):
        l = l.strip()
        if l.endswith('.class') and l.startswith(('java/', 'javax/', 'org/w3c/', 'org/xml/')):
            idx.setdefault(l[:-6].replace('/', '.'), (None, [], []))
    return idx


def main():
    jars = class_path()
    idx = library_index(jars)
    def libclass(c):
        c = c.split('<')[0]
        parts = c.split('.')
        return any('.'.join(parts[:i]) + ''.join('$' + x for x in parts[i:]) in idx for i in range(len(parts), 0, -1))
    libpk = {c.rsplit('.', 1)[0] for c in idx}
    members_of_pk = collections.defaultdict(set)
    for c, (_, _, mem) in idx.items():
        for n, d, a in mem:
            b = n.split('-')[0].split('$')[0]
            members_of_pk[c.rsplit('.', 1)[0]].add(b)
            if b.startswith('get') and len(b) > 3:
                members_of_pk[c.rsplit('.', 1)[0]].add(b[3].lower() + b[4:])
    # shrunk library packages: those the tables map to a library, and the shared hints' library guesses
    libshort = {w.split('.')[0] for w, r in (l.rstrip('\n').split('\t') for l in open(os.path.join(ROOT, 'tools', 'shrunk-classes.tsv'))
                                            if l.strip() and not l.startswith('#')) if SHORT.match(w.split('.')[0])}
    appshort = set()
    if MAP and os.path.exists(os.path.join(MAP, 'c_obf_packages.tsv')):
        for l in open(os.path.join(MAP, 'c_obf_packages.tsv')).read().split('\n')[1:]:
            f = l.split('\t')
            if len(f) > 1:
                (appshort if f[1].startswith('app code') else libshort).add(f[0])
    libshort -= appshort

    # project classes (to tell the project's own from the library's)
    proj = set()
    for base in (SRC, os.path.join(ROOT, 'stubs')):
        for d, _, fs in os.walk(base):
            for f in fs:
                if f.endswith(('.java', '.kt')):
                    t = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
                    m = re.search(r'^package\s+([\w.]+)', t, re.M)
                    pk = m.group(1) if m else ''
                    proj.add(pk + '.' + f.rsplit('.', 1)[0])
                    for cm in re.finditer(r'(?:class|interface|object|typealias)\s+(\w+)', t):
                        proj.add(pk + '.' + cm.group(1))

    found = collections.defaultdict(lambda: collections.defaultdict(set))   # kind -> name -> files
    def add(kind, name, path):
        found[kind][name].add(os.path.relpath(path, SRC))

    # --- Java: one throwaway javac run (plain and raw diagnostics, same order)
    files = [os.path.join(d, f) for d, _, fs in os.walk(SRC) for f in fs if f.endswith('.java')]
    cp = os.pathsep.join(jars + [os.path.join(ROOT, 'target', 'classes')])
    with tempfile.TemporaryDirectory() as tmp:
        lst = os.path.join(tmp, 'files')
        open(lst, 'w').write('\n'.join(files))
        base = ['javac', '-J-Xmx3g', '-proc:none', '-implicit:none', '-nowarn', '-Xmaxerrs', '1000000',
                '-encoding', 'UTF-8', '-cp', cp, '-d', tmp]
        raw = subprocess.run(base + ['-XDrawDiagnostics', '@' + lst], capture_output=True, text=True, cwd=tmp).stderr.split('\n')
        full = subprocess.run(base + ['@' + lst], capture_output=True, text=True, cwd=tmp).stderr.split('\n')
    R = [l for l in raw if re.match(r'^\S+\.java:\d+:\d+: compiler\.err', l)]
    F = [l for l in full if re.match(r'^\S+\.java:\d+: error:', l)]
    if len(R) != len(F):
        sys.exit('javac runs disagree (%d / %d errors)' % (len(R), len(F)))
    src_lines = {}
    def line_of(path, n):
        if path not in src_lines:
            src_lines[path] = open(path, encoding='utf-8').read().split('\n')
        return src_lines[path][n - 1] if n <= len(src_lines[path]) else ''
    for r, f in zip(R, F):
        path, ln = f.split(':')[0], int(f.split(':')[1])
        code = re.search(r'compiler\.err\.([\w.]+)', r).group(1)
        rest = r.split(': compiler.err.' + code + ': ', 1)[-1]
        if code == 'doesnt.exist':
            pk = rest.strip()
            if pk.split('.')[0] in libshort:
                m = re.search(re.escape(pk) + r'\.([\w$]+)', line_of(path, ln))
                add('class', pk + '.' + (m.group(1) if m else '?'), path)
        elif code in ('cant.resolve.location', 'cant.resolve.location.args'):
            m = (re.match(r'kindname\.(\w+), ([^,]+), .*\(compiler\.misc\.location: kindname\.(\w+), ([^,<]+(?:<[^>]*>)?), ', rest)
                 or re.match(r'kindname\.(\w+), ([^,]+), .*\(compiler\.misc\.location\.1: kindname\.\w+, [^,]+, ([^,<)]+)()', rest))
            if not m:
                continue
            k, name, lk, loc = m.groups()
            if not loc:
                lk, loc = 'class', lk
            loc = loc.split('<')[0]
            if lk == 'package':
                if loc in libpk and k == 'class' and (SHRUNK_SIMPLE.match(name) or ALL):
                    add('class', loc + '.' + name, path)
            elif libclass(loc):
                if k == 'class':
                    if SHRUNK_SIMPLE.match(name) or ALL:
                        add('class', loc + '.' + name, path)
                elif ALL or len(name) <= 3 or '$' in name or SHRUNK_SIMPLE.match(name):
                    add('member', '%s.%s%s' % (loc, name, '()' if k == 'method' else ''), path)
        elif code in ('cant.apply.symbol', 'cant.apply.symbols'):
            m = (re.match(r'kindname\.(?:method|constructor), ([\w$<>]+), .*?inapplicable\.method: kindname\.(?:method|constructor), ([\w.$]+), ', rest)
                 if code.endswith('symbols') else re.match(r'kindname\.(?:method|constructor), ([\w$<>]+), .*?kindname\.class, ([\w.$]+)', rest))
            if m and libclass(m.group(2)):
                why = 'ComposableLambda' if 'ComposableLambda' in rest else 'arguments'
                add('slot', '%s.%s() [%s]' % (m.group(2), m.group(1), why), path)
        elif code == 'method.does.not.override.superclass':
            m = re.search(r'\b(\w+)\s*\(', ' '.join(line_of(path, x) for x in range(ln, ln + 2)))
            if m and len(m.group(1)) <= 2:
                add('override', m.group(1) + '()', path)

    # --- Kotlin: imports and names written in full
    short_pat = re.compile(r'(?<![\w.])((?:' + '|'.join(sorted(libshort, key=len, reverse=True)) + r')\.[A-Za-z][\w.]*)') if libshort else None
    lib_roots = ('androidx.', 'kotlin.', 'kotlinx.', 'com.google.', 'org.koin.', 'retrofit2.', 'okhttp3.', 'com.airbnb.')
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if not f.endswith('.kt'):
                continue
            p = os.path.join(d, f)
            for l in open(p, encoding='utf-8'):
                s = l.strip()
                if s.startswith(('//', '*', '/*', 'package ')):
                    continue
                m = re.match(r'import\s+([\w.`]+)', s)
                names = [m.group(1).replace('`', '')] if m else [x.group(1) for x in short_pat.finditer(re.sub(r'"[^"]*"', '', s))] if short_pat else []
                for fq in names:
                    fq = fq.rstrip('.')
                    top = fq.split('.')[0]
                    if fq.endswith('*') or fq in idx or fq in proj or libclass(fq):
                        continue
                    pk, _, n = fq.rpartition('.')
                    if libclass(pk) or pk in proj:
                        if not (m and top in libshort):
                            continue
                    if top in libshort:
                        second = fq.split('.')[1] if '.' in fq else ''
                        if not (SHRUNK_SIMPLE.match(second) or (m and len(second) <= 3)):
                            continue        # `e.message` (a variable), `t3.AnalyticsTracker` (an app class)
                        add('kotlin', fq, p)
                    elif ALL and m and fq.startswith(lib_roots) and pk in libpk and n not in members_of_pk[pk]:
                        add('kotlin', fq, p)        # a real name the served version lacks

    total = 0
    for kind in ('class', 'member', 'slot', 'override', 'kotlin'):
        rows = found.get(kind, {})
        print('## %s: %d names, %d uses' % (kind, len(rows), sum(len(v) for v in rows.values())))
        for name, fs in sorted(rows.items(), key=lambda x: (-len(x[1]), x[0])):
            print('%d\t%s\t%s' % (len(fs), name, ' '.join(sorted(fs)[:4]) + (' ...' if len(fs) > 4 else '')))
            total += len(fs)
    print('## total: %d (name, file) pairs' % total)


if __name__ == '__main__':
    main()
