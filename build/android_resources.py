#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

Maven puts no AAR on a class path and has no aapt, so this step:
1. explodes every AAR that maven-dependency-plugin copied into target/aars, unzipping its
   classes.jar and libs/*.jar into target/classes (that puts them on the main and test class paths);
2. copies each AAR's res, rewritten where Debian's aapt v1 can't read it;
3. links the app's and the libraries' resources with aapt into target/resources.ap_, with the
   libraries' R classes in target/generated-sources/r (the app's own R.java is checked in);
4. writes com/android/tools/test_config.properties so that Robolectric finds the resources.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
APP_PACKAGE = "branotor.freeinhindi.app"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(BASE, "src", "main", "res")
ASSETS = os.path.join(BASE, "src", "main", "assets")

ID_TAG = re.compile(r"<id\s+name=")
ANDROID_ATTR_FORMAT = re.compile(r'<attr\s+(?:format="[^"]*"\s+)?(name="android:[^"]*")(?:\s+format="[^"]*")?')
NEW_ID = re.compile(r'@\+id/([A-Za-z0-9_.]+)')


def fresh(path):
    shutil.rmtree(path, ignore_errors=True)
    os.makedirs(path)
    return path


def unzip_jar(jar, classes):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if not name.endswith("/") and not name.upper().endswith((".SF", ".RSA", ".DSA")):
                z.extract(name, classes)


def copy_res(src, dst, new_ids):
    """Copies one res folder, mending what aapt v1 chokes on, and gathers its @+id names."""
    for root, _, files in os.walk(src):
        out_dir = os.path.join(dst, os.path.relpath(root, src))
        os.makedirs(out_dir, exist_ok=True)
        for name in files:
            path = os.path.join(root, name)
            if not name.endswith(".xml"):
                shutil.copy(path, out_dir)
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read()
            new_ids.update(NEW_ID.findall(text))
            if os.path.basename(root).startswith("values"):
                text = ID_TAG.sub('<item type="id" name=', text)
                text = ANDROID_ATTR_FORMAT.sub(r"<attr \1", text)
            with open(os.path.join(out_dir, name), "w", encoding="utf-8") as f:
                f.write(text)


def main():
    classes = os.path.join(TARGET, "classes")
    os.makedirs(classes, exist_ok=True)
    exploded = fresh(os.path.join(TARGET, "aar"))
    gen = fresh(os.path.join(TARGET, "generated-sources", "r"))
    new_ids = set()
    for path in glob.glob(os.path.join(APP_RES, "**", "*.xml"), recursive=True):
        with open(path, encoding="utf-8") as f:
            new_ids.update(NEW_ID.findall(f.read()))

    lib_res, packages = [], []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(exploded, name)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                unzip_jar(jar, classes)
        manifest = os.path.join(out, "AndroidManifest.xml")
        if os.path.exists(manifest):
            with open(manifest, encoding="utf-8") as f:
                package = re.search(r'package="([^"]+)"', f.read()).group(1)
            if package != APP_PACKAGE and package not in packages:
                packages.append(package)
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            fixed = os.path.join(exploded, "_res", name)
            copy_res(res, fixed, new_ids)
            lib_res.append(fixed)

    # aapt v1 rejects forward @id references, so every @+id is declared once up front.
    ids_dir = os.path.join(exploded, "_res", "_ids", "values")
    os.makedirs(ids_dir)
    with open(os.path.join(ids_dir, "ids.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n")
        f.writelines('    <item type="id" name="%s"/>\n' % i for i in sorted(new_ids))
        f.write("</resources>\n")

    apk = os.path.join(TARGET, "resources.ap_")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
               "--no-version-vectors", "-M", MANIFEST, "-I", FRAMEWORK, "-F", apk, "-J", gen,
               "-0", "mp3", "-0", "wav", "-0", "ogg", "-0", "json",
               "--extra-packages", ":".join(packages), "-A", ASSETS, "-S", APP_RES]
    for res in lib_res + [os.path.dirname(ids_dir)]:
        command += ["-S", res]
    subprocess.run(command, check=True)
    # The checked-in R.java keeps the app's ids; res/values/public.xml pins them to it.
    os.remove(os.path.join(gen, *APP_PACKAGE.split("."), "R.java"))

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (apk, MANIFEST, APP_PACKAGE))


if __name__ == "__main__":
    sys.exit(main())
