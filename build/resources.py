#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin, generate-sources): unpacks the AARs that
maven-dependency-plugin copied to target/aars, and links the app's resources with theirs.

- aars/main/*.aar: classes.jar and libs/*.jar are unpacked into target/classes, where javac,
  kotlinc and surefire look; aars/main/*.jar likewise. aars/test/*.aar go to target/test-classes.
- Each AAR's res/ is copied to target/lib-res/<name>/res, rewritten where Debian's aapt (1:10)
  can't read it: <id name> shorthand, <macro>, format= on android: attrs, an attr named twice
  in one declare-styleable, forward @id/ references in layouts.
- aapt makes R.java (com.brilerel.app and the other packages that import R, and each library's
  package) in target/generated-sources/r and the resource package target/resources.ap_ that
  Robolectric loads.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
AARS = os.path.join(TARGET, 'aars')
LIB_RES = os.path.join(TARGET, 'lib-res')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Packages that the app's files import R from, beside the manifest's own.
APP_R_PACKAGES = ['common', 'o', 'com.brilerel.nextgen', 'butterknife']


def unpack_classes(archive, dest):
    """Unpacks the classes of a jar (or of an AAR's jars) into dest."""
    def take(jar):
        for name in jar.namelist():
            if name.endswith('.class') or name.endswith('.kotlin_module'):
                jar.extract(name, dest)
    with zipfile.ZipFile(archive) as z:
        if archive.endswith('.jar'):
            take(z)
            return
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with z.open(name) as inner, zipfile.ZipFile(inner) as jar:
                    take(jar)


def rewrite_values(text):
    text = re.sub(r'<id(\s)', r'<item type="id"\1', text)
    text = text.replace('</id>', '</item>')
    text = re.sub(r'<macro\b[^>]*?/>', '', text)
    text = re.sub(r'<macro\b.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)

    def dedupe(block):
        seen = set()

        def once(m):
            name = m.group(1) or m.group(2)
            if name in seen:
                return ''
            seen.add(name)
            return m.group(0)
        body = re.sub(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*?/>|<attr\b[^>]*?\bname="([^"]+)"[^>]*?>.*?</attr>',
                      once, block.group(2), flags=re.S)
        return block.group(1) + body + block.group(3)
    return re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', dedupe, text, flags=re.S)


def copy_res(aar, name):
    """Copies an AAR's res/ to lib-res/<name>/res with the rewrites; returns its manifest package."""
    out = os.path.join(LIB_RES, name, 'res')
    package = None
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        if 'AndroidManifest.xml' in names:
            m = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode('utf-8'))
            package = m and m.group(1)
        entries = [n for n in names if n.startswith('res/') and not n.endswith('/')]
        if not entries:
            return None, package
        shutil.rmtree(out, ignore_errors=True)
        for entry in entries:
            path = os.path.join(LIB_RES, name, entry)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            data = z.read(entry)
            folder = entry.split('/')[1]
            if entry.endswith('.xml'):
                text = data.decode('utf-8')
                if folder.startswith('values'):
                    text = rewrite_values(text)
                elif folder.startswith('layout'):
                    text = re.sub(r'"@id/', '"@+id/', text)
                data = text.encode('utf-8')
            with open(path, 'wb') as f:
                f.write(data)
    return out, package


def fresh(stamp, source):
    return os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(source)


def main():
    res_dirs, packages = [], []
    for kind, dest in (('main', os.path.join(TARGET, 'classes')),
                       ('test', os.path.join(TARGET, 'test-classes'))):
        folder = os.path.join(AARS, kind)
        if not os.path.isdir(folder):
            continue
        os.makedirs(dest, exist_ok=True)
        for archive in sorted(os.listdir(folder)):
            path = os.path.join(folder, archive)
            stamp = os.path.join(LIB_RES, archive + '.stamp')
            if not fresh(stamp, path):
                unpack_classes(path, dest)
            if kind == 'main' and archive.endswith('.aar'):
                name = archive[:-4]
                if fresh(stamp, path):
                    res = os.path.join(LIB_RES, name, 'res')
                    with open(stamp) as f:
                        package = f.read().strip() or None
                    res = res if os.path.isdir(res) else None
                else:
                    res, package = copy_res(path, name)
                if res:
                    res_dirs.append(res)
                if package:
                    packages.append(package)
            os.makedirs(LIB_RES, exist_ok=True)
            with open(stamp, 'w') as f:
                f.write(package if kind == 'main' and archive.endswith('.aar') and package else '')

    os.makedirs(GEN, exist_ok=True)
    extra = [p for p in APP_R_PACKAGES + packages if p != 'com.brilerel.app']
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', GEN,
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-S', os.path.join(ROOT, 'src/main/res')]
    for res in res_dirs:
        cmd += ['-S', res]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    cmd += ['--extra-packages', ':'.join(dict.fromkeys(extra)), '-I', FRAMEWORK,
            '-F', os.path.join(TARGET, 'resources.ap_')]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit(result.stdout + result.stderr)


if __name__ == '__main__':
    main()
