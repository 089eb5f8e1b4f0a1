#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

For every AAR that Maven copied to target/aar: its classes.jar and libs/*.jar are unpacked into
target/classes (Maven puts no AAR on a class path) and its res/ is compiled with Debian's aapt2.
Then all resources are linked with the app's manifest and src/main/res into target/resources.apk,
R.java goes to target/generated-sources/r (for the app and for every library package), and
Robolectric's com/android/tools/test_config.properties points at the APK and the manifest.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "ua.com.mivodex"


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit("%s\n%s%s" % (" ".join(cmd[:3]), r.stdout, r.stderr))


def fix_resources(res):
    """The three quirks of these libraries that Debian's aapt2 (API 29) can't take."""
    for d in glob.glob(os.path.join(res, "*-v*")):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(d)
    files = glob.glob(os.path.join(res, "*", "*.xml"))
    texts = {f: open(f, encoding="utf-8").read() for f in files}
    macros = {}
    for f, t in texts.items():
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t):
            macros[name] = value.strip()
    for f, t in texts.items():
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", t)
        for _ in range(5):
            new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], new)
        new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        if new != t:
            open(f, "w", encoding="utf-8").write(new)


def main():
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    flats, packages = [], []
    for aar in sorted(glob.glob(os.path.join(T, "aar", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        x = os.path.join(T, "aar-x", name)
        flat = os.path.join(T, "aapt", name + ".zip")
        stamp = os.path.join(x, ".done")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            shutil.rmtree(x, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(x)
            if os.path.isdir(os.path.join(x, "res")):
                fix_resources(os.path.join(x, "res"))
            if os.path.exists(flat):
                os.remove(flat)
            open(stamp, "w").close()
        for jar in [os.path.join(x, "classes.jar")] + glob.glob(os.path.join(x, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if not n.endswith("/") and not n.startswith("META-INF/MANIFEST"):
                            z.extract(n, classes)
        manifest = open(os.path.join(x, "AndroidManifest.xml"), encoding="utf-8").read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        res = os.path.join(x, "res")
        if os.path.isdir(res) and os.listdir(res):
            if not os.path.exists(flat):
                os.makedirs(os.path.dirname(flat), exist_ok=True)
                run("aapt2", "compile", "--dir", res, "-o", flat)
            flats.append(flat)
    app_res = os.path.join(ROOT, "src", "main", "res")
    if os.path.isdir(app_res) and os.listdir(app_res):
        flat = os.path.join(T, "aapt", "app.zip")
        run("aapt2", "compile", "--dir", app_res, "-o", flat)
        flats.append(flat)
    r_dir = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(T, "resources.apk")
    cmd = ["aapt2", "link", "-o", apk, "-I", FRAMEWORK, "--manifest", manifest, "--auto-add-overlay",
           "--java", r_dir, "--extra-packages", ":".join(sorted(set(packages) - {APP_PACKAGE}))]
    ids = os.path.join(ROOT, "build", "stable-ids.txt")
    if os.path.exists(ids):
        cmd += ["--stable-ids", ids]
    for f in flats:
        cmd += ["-R", f]
    run(*cmd)
    props = os.path.join(T, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, "w") as p:
        p.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (apk, manifest, APP_PACKAGE))


main()
