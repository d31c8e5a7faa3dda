#!/usr/bin/env python3
"""Does what the Android Gradle plugin would, for Maven: unpacks the AARs' classes into
target/classes (test-only AARs into target/test-classes), rewrites the AARs' resources so that
Debian's aapt (v1, API 29 framework) takes them, packs all resources into target/resources.ap_,
and writes the merged R (build-only package) with one small R per library package.
usage: prepare_android.py <project dir>"""
import os, re, shutil, subprocess, sys, zipfile

BASE = sys.argv[1]
TARGET = os.path.join(BASE, 'target')
MERGED_R = 'kr.co.melnera.build'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(BASE, 'src/main/res')
AAR_RES = os.path.join(TARGET, 'aar-res')
R_OUT = os.path.join(TARGET, 'generated-sources/r')
APK = os.path.join(TARGET, 'resources.ap_')


def aars(kind):
    d = os.path.join(TARGET, 'aars', kind)
    return sorted(os.path.join(d, f) for f in os.listdir(d) if f.endswith('.aar'))


def unpack_classes(aar, out):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with z.open(name) as f, zipfile.ZipFile(f) as jar:
                    for entry in jar.namelist():
                        if not entry.endswith('/') and entry not in ('META-INF/MANIFEST.MF', 'module-info.class'):
                            jar.extract(entry, out)


MACRO = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')


def rewrite(text, macros, layout):
    text = MACRO.sub('', text)
    for _ in range(3):
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
    text = re.sub(r'<id name=', '<item type="id" name=', text).replace('</id>', '</item>')
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    text = text.replace('<attr name="android:lStar"', '<attr format="float" name="android_lStar"')
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    text = re.sub(r'@android:color/system_\w+', '@android:color/black', text)
    if layout:
        text = text.replace('"@id/', '"@+id/')
    return text


def copy_resources(main_aars):
    """Returns [(res dir, package)] of the AARs that have resources or an R.txt."""
    shutil.rmtree(AAR_RES, ignore_errors=True)
    libs, files, macros = [], [], {}
    for aar in main_aars:
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
            has_r = 'R.txt' in names and z.getinfo('R.txt').file_size > 0
            res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
            if not (has_r or res):
                continue
            out = os.path.join(AAR_RES, os.path.basename(aar)[:-4])
            libs.append((os.path.join(out, 'res'), package, has_r))
            for n in res:
                data = z.read(n)
                if n.endswith('.xml'):
                    text = data.decode('utf-8')
                    macros.update(MACRO.findall(text))
                    files.append((os.path.join(out, n), text))
                else:
                    os.makedirs(os.path.dirname(os.path.join(out, n)), exist_ok=True)
                    with open(os.path.join(out, n), 'wb') as f:
                        f.write(data)
    for path, text in files:
        os.makedirs(os.path.dirname(path), exist_ok=True)
        layout = os.path.basename(os.path.dirname(path)).startswith('layout')
        with open(path, 'w', encoding='utf-8') as f:
            f.write(rewrite(text, macros, layout))
    return libs


def write_r_classes(libs):
    tmp = os.path.join(TARGET, 'aapt-r')
    merged = os.path.join(tmp, *MERGED_R.split('.'), 'R.java')
    text = open(merged, encoding='utf-8').read().replace('public static final class', 'public static class')
    shutil.rmtree(R_OUT, ignore_errors=True)
    os.makedirs(os.path.dirname(os.path.join(R_OUT, *MERGED_R.split('.'), 'R.java')))
    with open(os.path.join(R_OUT, *MERGED_R.split('.'), 'R.java'), 'w', encoding='utf-8') as f:
        f.write(text)
    types = re.findall(r'public static class (\w+) \{', text)
    for package in sorted({p for _, p, has_r in libs if has_r}):
        body = ''.join(f'  public static final class {t} extends {MERGED_R}.R.{t} {{}}\n' for t in types)
        path = os.path.join(R_OUT, *package.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as f:
            f.write(f'package {package};\n\npublic final class R {{\n{body}}}\n')


def newest(paths):
    stamp = 0
    for p in paths:
        for root, _, names in os.walk(p) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            for n in names:
                stamp = max(stamp, os.path.getmtime(os.path.join(root, n)))
    return stamp


def main():
    main_aars, all_aars = aars('main'), aars('all')
    stamp = os.path.join(TARGET, 'aars', 'unpacked')
    listing = '\n'.join(os.path.basename(a) for a in all_aars)
    if not os.path.exists(stamp) or open(stamp).read() != listing:
        names = {os.path.basename(a) for a in main_aars}
        for aar in all_aars:
            test_only = os.path.basename(aar) not in names
            unpack_classes(aar, os.path.join(TARGET, 'test-classes' if test_only else 'classes'))
        libs = copy_resources(main_aars)
        with open(stamp, 'w') as f:
            f.write(listing)
    elif os.path.exists(APK) and os.path.getmtime(APK) > newest([APP_RES, MANIFEST, stamp]) \
            and os.path.isdir(R_OUT):
        return
    else:
        libs = copy_resources(main_aars)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-S', APP_RES]
    for res, _, _ in libs:
        if os.path.isdir(res):
            cmd += ['-S', res]
    shutil.rmtree(os.path.join(TARGET, 'aapt-r'), ignore_errors=True)
    os.makedirs(os.path.join(TARGET, 'aapt-r'))
    cmd += ['-I', FRAMEWORK, '-F', APK, '-J', os.path.join(TARGET, 'aapt-r'), '--custom-package', MERGED_R]
    subprocess.run(cmd, check=True)
    write_r_classes(libs)


main()
