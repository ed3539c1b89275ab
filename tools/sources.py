#!/usr/bin/env python3
"""Lays out the sources that are in the build, from the one list that both compilers read.

usage: sources.py BASEDIR OUTDIR
build-list.txt (at BASEDIR): one pattern a line, relative to src/main/java ('**' any folders,
'*' any name); a line starting with '!' takes matching files out again; '#' starts a comment.
A line starting with '#+ ' names a file of the start chain that waits for the rest of the chain
(they reach each other in a cycle); it counts only when WAITING=1 is in the environment.
Every matching .java/.kt file is linked into OUTDIR under its own path, and kotlinc and javac
read OUTDIR (and stubs/) only.
"""
import glob, os, shutil, sys

base, out = sys.argv[1], sys.argv[2]
root = os.path.join(base, "src", "main", "java")
chosen = set()
for line in open(os.path.join(base, "build-list.txt"), encoding="utf-8"):
    if line.startswith("#+ ") and os.environ.get("WAITING") == "1":
        line = line[3:]
    line = line.split("#")[0].strip()
    if not line:
        continue
    drop = line.startswith("!")
    pattern = line[1:].strip() if drop else line
    full = os.path.join(root, pattern)
    matches = glob.glob(full, recursive=True)
    if os.path.isdir(full):
        matches = glob.glob(os.path.join(full, "**", "*"), recursive=True)
    files = {os.path.relpath(m, root) for m in matches
             if os.path.isfile(m) and m.endswith((".java", ".kt"))}
    if not files and not drop:
        print("build-list.txt: nothing matches " + line, file=sys.stderr)
    chosen = chosen - files if drop else chosen | files
shutil.rmtree(out, ignore_errors=True)
for rel in sorted(chosen):
    dest = os.path.join(out, rel)
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    os.symlink(os.path.join(root, rel), dest)
print("sources: %d files in the build" % len(chosen))
