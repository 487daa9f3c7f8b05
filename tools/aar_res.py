#!/usr/bin/env python3
"""Android resource step for a Maven build (no Gradle, no SDK).

1. Empties target/classes and target/test-classes, unzips every AAR that maven-dependency-plugin copied to target/aars/{main,test}
   into target/aar/<name>/ and extracts its classes.jar (+ libs/*.jar) into
   target/classes (main AARs) or target/test-classes (test-only AARs), so the
   classes are on the kotlinc/javac/surefire class path.
2. Rewrites the AARs' res/ for Debian's aapt v1 (Android 10, API 29 framework-res):
   aapt2-only syntax (<id>, <macro>, fraction <dimen>, attr format on android:
   attrs, duplicate styleable attrs, forward @id refs) and android: attributes the
   API 29 framework lacks (lStar, ...); res dirs qualified -v30 and up are dropped.
3. Runs aapt package over app res + all AAR res -> R.java for the app package,
   R.txt and a binary resource APK (for Robolectric), then writes each library's
   R.java with only the symbols in that library's R.txt, valued from the app's R.txt.
Usage: python3 tools/aar_res.py <app package> [build dir]   (run from the project dir)
"""
import glob, os, re, shutil, subprocess, sys, zipfile

APP_PKG = sys.argv[1]
FW = os.environ.get('FRAMEWORK_RES', '/usr/share/android-framework-res/framework-res.apk')
T = os.path.relpath(sys.argv[2]) if len(sys.argv) > 2 else 'target'  # the build directory
AAR_DIR, GEN, OUT = T + '/aar', T + '/generated-sources/aapt', T + '/aapt'

def unpack():
    libs = []
    for scope, classes in (('main', T + '/classes'), ('test', T + '/test-classes')):
        # Start from empty class dirs: kapt sees target/classes, and stale app classes there
        # (an old hilt_aggregated_deps, Hilt_App, ...) make Hilt skip generating the component.
        shutil.rmtree(classes, ignore_errors=True)
        for aar in sorted(glob.glob(f'{T}/aars/{scope}/*.aar')):
            d = os.path.join(AAR_DIR, os.path.basename(aar)[:-4])
            stamp = d + '/.unpacked'
            if not os.path.exists(stamp):
                shutil.rmtree(d, ignore_errors=True)
                zipfile.ZipFile(aar).extractall(d)
                sanitize(d)
                open(stamp, 'w').close()
            for jar in [d + '/classes.jar'] + glob.glob(d + '/libs/*.jar'):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes, [n for n in z.namelist()
                                               if not n.endswith('module-info.class') and n != 'META-INF/MANIFEST.MF'])
            libs.append(d)
    return libs

_fw = None
def fw_attrs():
    global _fw
    if _fw is None:
        dump = subprocess.run(['aapt', 'dump', 'resources', FW], capture_output=True, text=True).stdout
        _fw = set(re.findall(r'spec resource 0x\w+ android:attr/(\w+)', dump))
    return _fw

def sanitize(d):
    if not os.path.isdir(d + '/res'):
        return
    for sub in glob.glob(d + '/res/*'):
        m = re.search(r'-v(\d+)(-|$)', os.path.basename(sub))
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(sub)
    files = glob.glob(d + '/res/*/*.xml')
    macros = {}
    for f in files:
        if '/values' in f:
            for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
                macros[m.group(1)] = m.group(2).strip()
    known = fw_attrs()
    def dedup(m):  # aapt1 rejects an attr listed twice in one declare-styleable
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            k = re.search(r'<attr name="([^"]+)"\s*/>', line)
            if k and k.group(1) in seen:
                continue
            if k: seen.add(k.group(1))
            out.append(line)
        return '\n'.join(out)
    for f in files:
        s = o = open(f, encoding='utf-8').read()
        if '/values' in os.path.dirname(f):
            s = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', s, flags=re.S)
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%p?)</dimen>',
                       r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
            s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
            s = re.sub(r'<declare-styleable.*?</declare-styleable>', dedup, s, flags=re.S)
            s = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', lambda m: m.group(0) if m.group(1) in known else '', s)
            s = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: m.group(0) if m.group(1) in known else '', s)
        else:
            s = s.replace('@id/', '@+id/')
            s = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', s)
        for _ in range(5):
            if '@macro/' not in s: break
            s = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], s)
        if s != o:
            open(f, 'w', encoding='utf-8').write(s)

def manifest_package(d):
    m = re.search(r'package="([^"]+)"', open(d + '/AndroidManifest.xml', encoding='utf-8').read())
    return m.group(1) if m else None

def aapt(libs):
    shutil.rmtree(GEN, ignore_errors=True); os.makedirs(GEN); os.makedirs(OUT, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
           '-S', 'src/main/res']
    for d in libs:
        if os.path.isdir(d + '/res'):
            cmd += ['-S', d + '/res']
    cmd += ['-I', FW, '-J', GEN, '-F', OUT + '/resources.ap_', '--output-text-symbols', OUT]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    # the AARs' assets go in too, as AGP merges them (libphonenumber's metadata, for the country picker)
    cmd += [a for d in libs if os.path.isdir(d + '/assets') for a in ('-A', d + '/assets')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit('aapt failed:\n' + r.stdout + r.stderr)

def lib_r(libs):
    app = {}
    for line in open(OUT + '/R.txt'):
        typ, kind, name, val = line.rstrip('\n').split(' ', 3)
        app[(kind, name)] = (typ, val)
    per_pkg = {}
    for d in libs:
        pkg, rtxt = manifest_package(d), d + '/R.txt'
        if pkg and pkg != APP_PKG and os.path.exists(rtxt):
            for line in open(rtxt):
                p = line.split()
                if len(p) >= 3:
                    per_pkg.setdefault(pkg, {}).setdefault(p[1], set()).add((p[0], p[2]))
    for pkg, kinds in per_pkg.items():
        body = []
        for kind in sorted(kinds):
            fields = []
            for typ, name in sorted(kinds[kind], key=lambda x: x[1]):
                typ2, val = app.get((kind, name), (typ, None))
                if val is None:  # symbol dropped by sanitize(): keep the field so the library still links
                    sib = re.sub(r'_android_', '_', name) if kind == 'styleable' else None
                    val = app.get((kind, sib), (None, None))[1] if sib else None
                    val = val or ('{ }' if typ == 'int[]' else '0')
                fields.append(f'    public static final {typ} {name} = {val};')
            body.append(f'  public static final class {kind} {{\n' + '\n'.join(fields) + '\n  }')
        path = os.path.join(GEN, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write(f'package {pkg};\n\npublic final class R {{\n' + '\n'.join(body) + '\n}\n')

if __name__ == '__main__':
    libs = unpack()
    aapt(libs)
    lib_r(libs)
    print(f'aar_res: {len(libs)} AARs, R for {APP_PKG} + libraries in {GEN}, resources in {OUT}/resources.ap_')
