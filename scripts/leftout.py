#!/usr/bin/env python3
"""Recomputes leftout.txt: compiles (mvn compile) and moves every source file that has a
compile error onto the list, until the rest compiles. With --retry it first takes the listed
files back in, so that files whose gaps were filled come into the build.

    python3 scripts/leftout.py [--retry]
"""
import os, re, shutil, subprocess, sys

base = os.path.abspath(os.path.join(os.path.dirname(__file__), ".."))
listing = os.path.join(base, "leftout.txt")
included = os.path.join(base, "target", "included-src") + os.sep
err = re.compile(r"^\[ERROR\] (?:e: )?(?:file://)?(/[^:\[]+\.(?:java|kt))")


def read():
    if not os.path.exists(listing):
        return set()
    return {l.split("#", 1)[0].strip() for l in open(listing) if l.split("#", 1)[0].strip()}


def write(files):
    with open(listing, "w") as f:
        f.write("# Files of src/main/java that the build leaves out (they do not compile yet).\n")
        f.write("# scripts/android_prep.py skips them; scripts/leftout.py recomputes the list.\n")
        for p in sorted(files):
            f.write(p + "\n")


out = set() if "--retry" in sys.argv else read()
for round_ in range(60):
    write(out)
    # Start each round from no compiled classes, so that no class file left by an earlier round
    # lets a file compile that would not compile on a clean checkout.
    for stale in ("classes", "aar-res", "maven-status"):
        shutil.rmtree(os.path.join(base, "target", stale), ignore_errors=True)
    run = subprocess.run(["mvn", "-B", "-q", "compile"], cwd=base, capture_output=True, text=True)
    bad = set()
    for line in run.stdout.splitlines():
        m = err.match(line)
        if m and m.group(1).startswith(included):
            bad.add(m.group(1)[len(included):])
    print("round %d: %d errors files, %d left out" % (round_, len(bad), len(out | bad)), flush=True)
    if run.returncode == 0:
        break
    if not bad:
        sys.stdout.write(run.stdout[-5000:])
        sys.exit("compile fails outside the listed sources")
    out |= bad
