#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Each AAR that maven-dependency-plugin copied to target/aars has its classes.jar (and
   libs/*.jar) unpacked into target/classes, which is on the compile and test class paths,
   and its res/ kept under target/aar-res/NAME for the resource link.
2. The sources of src/main/java that leftout.txt does not name are copied to
   target/included-src, the source root that is compiled.
3. Debian's aapt links src/main/res with the AARs' res/ against framework-res.apk into
   R.java for the app and every library package, and into target/resources.ap_,
   which Robolectric loads (com/android/tools/test_config.properties).
"""
import filecmp, io, os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(base, "target")
classes = os.path.join(target, "classes")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.quavera.latinotv"


def unpack_aars():
    aars = os.path.join(target, "aars")
    res_dirs, packages = [], []
    os.makedirs(classes, exist_ok=True)
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith(".aar"):
            continue
        aar = os.path.join(aars, name)
        out = os.path.join(target, "aar-res", name[:-4])
        stamp = os.path.join(out, ".unpacked")
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            manifest = z.read("AndroidManifest.xml").decode("utf-8", "replace")
            m = re.search(r'package="([^"]+)"', manifest)
            if m:
                packages.append(m.group(1))
            if not (os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar)):
                if os.path.isdir(out):
                    shutil.rmtree(out)
                os.makedirs(out)
                for jar in [n for n in names if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]:
                    with zipfile.ZipFile(io.BytesIO(z.read(jar))) as cj:
                        for entry in cj.namelist():
                            if entry.endswith(".class") and not entry.startswith("META-INF/"):
                                cj.extract(entry, classes)
                for n in names:
                    if n.startswith("res/") and not n.endswith("/"):
                        z.extract(n, out)
                        if "/values" in n and n.endswith(".xml"):
                            # Debian's aapt reads ids only as <item type="id">, not as <id>
                            path = os.path.join(out, n)
                            text = open(path, encoding="utf-8").read()
                            fixed = re.sub(r"<id name=", '<item type="id" name=', text)
                            if fixed != text:
                                open(path, "w", encoding="utf-8").write(fixed)
                open(stamp, "w").close()
        if os.path.isdir(os.path.join(out, "res")):
            res_dirs.append(os.path.join(out, "res"))
    return res_dirs, packages


def left_out():
    path = os.path.join(base, "leftout.txt")
    out = set()
    if os.path.exists(path):
        for line in open(path, encoding="utf-8"):
            line = line.split("#", 1)[0].strip()
            if line:
                out.add(line)
    return out


def copy_sources():
    src = os.path.join(base, "src", "main", "java")
    dest = os.path.join(target, "included-src")
    skip = left_out()
    wanted = set()
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if rel not in skip:
                wanted.add(rel)
    for root, _, files in os.walk(dest) if os.path.isdir(dest) else []:
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), dest)
            if rel not in wanted:
                os.remove(os.path.join(root, f))
    for rel in wanted:
        s, d = os.path.join(src, rel), os.path.join(dest, rel)
        if not os.path.exists(d) or not filecmp.cmp(s, d, shallow=False):
            os.makedirs(os.path.dirname(d), exist_ok=True)
            shutil.copy2(s, d)


def sync_tree(new, old):
    """Copies new over old, touching only files whose content changed."""
    for root, _, files in os.walk(new):
        for f in files:
            s = os.path.join(root, f)
            d = os.path.join(old, os.path.relpath(s, new))
            if not os.path.exists(d) or not filecmp.cmp(s, d, shallow=False):
                os.makedirs(os.path.dirname(d), exist_ok=True)
                shutil.copy(s, d)


def link_resources(res_dirs, packages):
    if not os.path.exists(FRAMEWORK):
        sys.exit("android_prep: %s is missing (apt-get install aapt android-framework-res)" % FRAMEWORK)
    tmp = os.path.join(target, "r-tmp")
    shutil.rmtree(tmp, ignore_errors=True)
    os.makedirs(tmp)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
           "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-J", tmp, "-F", os.path.join(target, "resources.ap_")]
    own = os.path.join(base, "src", "main", "res")
    for d in ([own] if os.path.isdir(own) else []) + res_dirs:
        cmd += ["-S", d]
    extra = sorted(set(p for p in packages if p != APP_PACKAGE))
    if extra:
        cmd += ["--extra-packages", ":".join(extra)]
    subprocess.run(cmd, check=True)
    sync_tree(tmp, os.path.join(target, "generated-sources", "r"))
    shutil.rmtree(tmp)
    config = os.path.join(classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(base, "src", "main", "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        f.write("android_merged_assets=%s\n" % os.path.join(base, "src", "main", "assets"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


res_dirs, packages = unpack_aars()
copy_sources()
link_resources(res_dirs, packages)
