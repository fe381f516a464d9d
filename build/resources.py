#!/usr/bin/env python3
"""Build step (generate-sources): puts the AARs' classes on the class path and makes R with Debian's aapt.

1. Each AAR that Maven copied to target/aar is unpacked; its classes.jar (and libs/*.jar) go into target/classes.
2. Its res/ is copied to target/aar-res/<name> with the rewrites aapt 1 needs (see ../shared/android-build.md).
3. One aapt call links src/main/res with every library's res, writes every R.java into target/generated-sources/r
   and the binary resources into target/resources.ap_.
4. target/test-classes/com/android/tools/test_config.properties tells Robolectric where those are.
5. target/compiled-set, the default build's source root, gets a copy of each source that build/sources/*.txt
   lists (a path from the project's root a line): the compiled set grows by lines there.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
T = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
FIRST_DROPPED_API = 31  # framework-res.apk is API 29: res folders qualified -v31 and newer are dropped


def api_of(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


def rewrite_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr\s+name="([^"]+)"\s*/>', line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, text, flags=re.S)


def copy_res(src, dst, macros):
    for folder in sorted(os.listdir(src)):
        if api_of(folder) >= FIRST_DROPPED_API:
            continue
        for path in glob.glob(os.path.join(src, folder, '*')):
            out = os.path.join(dst, folder, os.path.basename(path))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not path.endswith('.xml'):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            if folder.startswith('values'):
                text = rewrite_values(text)
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            open(out, 'w', encoding='utf-8').write(text)


def write_compiled_set():
    """Copies every source that build/sources/*.txt lists into target/compiled-set, the default source root."""
    root = os.path.join(T, 'compiled-set')
    shutil.rmtree(root, ignore_errors=True)
    for listing in sorted(glob.glob(os.path.join(ROOT, 'build', 'sources', '*.txt'))):
        for line in open(listing, encoding='utf-8'):
            line = line.strip()
            if not line or line.startswith('#'):
                continue
            rel = re.sub(r'^(src/main/java|stubs)/', '', line)
            os.makedirs(os.path.dirname(os.path.join(root, rel)), exist_ok=True)
            shutil.copy2(os.path.join(ROOT, line), os.path.join(root, rel))


def main():
    write_compiled_set()
    aars = sorted(glob.glob(os.path.join(T, 'aar', '*.aar')))
    classes = os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages, macros, unpacked = [], [], {}, []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        udir = os.path.join(T, 'aar-unpacked', name)
        if not os.path.isdir(udir) or os.path.getmtime(udir) < os.path.getmtime(aar):
            shutil.rmtree(udir, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(udir)
        unpacked.append((name, udir))
        for jar in [os.path.join(udir, 'classes.jar')] + glob.glob(os.path.join(udir, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.endswith('.class') and not entry.startswith('META-INF'):
                            z.extract(entry, classes)
        for values in glob.glob(os.path.join(udir, 'res', 'values*', '*.xml')):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(values, encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2).strip()
    for name, udir in unpacked:
        manifest = open(os.path.join(udir, 'AndroidManifest.xml'), encoding='utf-8').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if os.path.isdir(os.path.join(udir, 'res')) and os.listdir(os.path.join(udir, 'res')):
            rdst = os.path.join(T, 'aar-res', name)
            shutil.rmtree(rdst, ignore_errors=True)
            copy_res(os.path.join(udir, 'res'), rdst, macros)
            res_dirs.append(rdst)
        if package not in packages:
            packages.append(package)

    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen, '-M', MANIFEST,
           '-S', os.path.join(ROOT, 'src/main/res')]
    for r in res_dirs:
        cmd += ['-S', r]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets'), '-0', 'tflite']  # models stay uncompressed for openFd
    cmd += ['--extra-packages', ':'.join(packages), '-I', FRAMEWORK, '-F', os.path.join(T, 'resources.ap_')]
    subprocess.run(cmd, check=True)

    # core 1.12 reads ColorStateListItem_android_lStar, which rule 6 dropped: an alias of ColorStateListItem_lStar.
    for rjava in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        text = open(rjava, encoding='utf-8').read()
        m = re.search(r'public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);', text)
        if m and 'ColorStateListItem_android_lStar' not in text:
            text = text.replace(m.group(0), m.group(0) + '\n        public static %sint ColorStateListItem_android_lStar = %s;'
                                % (m.group(1) or '', m.group(2)))
            open(rjava, 'w', encoding='utf-8').write(text)

    config = os.path.join(T, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_custom_package=com.mirotra.np\n')


if __name__ == '__main__':
    main()
