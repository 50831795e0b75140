#!/usr/bin/env python3
"""The list of first-commit files left out of the build, and the whole-tree error count.

usage (from the project's folder, after `mvn -B generate-sources`):
  python3 build/sources.py errors   compile every file under src/main/java and stubs/, listed or not,
                                    and print the errors per file and in all
  BUILD_DIR=DIR (optional): the build folder that `mvn -Dbuild.dir=DIR` made, target/ by default
  python3 build/sources.py fit      recompute pom.xml's list: leave out each file that does not compile
                                    together with the rest, until what is left compiles
"""
import collections
import os
import re
import subprocess
import sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
POM = os.path.join(BASE, 'pom.xml')
TARGET = os.path.abspath(os.environ.get('BUILD_DIR', os.path.join(BASE, 'target')))
ERROR = re.compile(r'^(/\S+\.java):\d+: error:')
LIST = re.compile(r'(<excludes>\n)(.*?)(\s*</excludes>)', re.S)


def java_files(root):
    for dirpath, _, files in os.walk(os.path.join(BASE, root)):
        for name in files:
            if name.endswith('.java'):
                yield os.path.join(dirpath, name)


def classpath():
    out = os.path.join(TARGET, 'classpath.txt')
    subprocess.run(['mvn', '-B', '-q', '-o', 'dependency:build-classpath', '-Dmdep.outputFile=' + out,
                    '-Dbuild.dir=' + TARGET, '-Dstyle.color=never'],
                   cwd=BASE, check=True)
    with open(out) as f:
        return os.path.join(TARGET, 'classes') + os.pathsep + f.read().strip()


def compile_errors(files, cp):
    out = os.path.join(TARGET, 'sources-check')
    os.makedirs(out, exist_ok=True)
    argfile = os.path.join(TARGET, 'sources-check.txt')
    with open(argfile, 'w') as f:
        f.write('\n'.join(sorted(files)))
    run = subprocess.run(['javac', '-d', out, '-proc:none', '-nowarn', '-encoding', 'UTF-8', '--release', '17',
                          '-Xmaxerrs', '100000', '-XDshould-stop.ifError=FLOW', '-cp', cp, '@' + argfile],
                         capture_output=True, text=True)
    errors = collections.Counter()
    for line in run.stdout.splitlines() + run.stderr.splitlines():
        m = ERROR.match(line)
        if m:
            errors[os.path.relpath(m.group(1), BASE)] += 1
    return errors


def listed():
    with open(POM) as f:
        m = LIST.search(f.read())
    return set(re.findall(r'<exclude>(.*?)</exclude>', m.group(2)))


def write_list(names):
    with open(POM) as f:
        pom = f.read()
    body = ''.join('                        <exclude>%s</exclude>\n' % n for n in sorted(names))
    with open(POM, 'w') as f:
        f.write(LIST.sub(lambda m: m.group(1) + body.rstrip('\n') + m.group(3), pom, count=1))


def main():
    what = sys.argv[1] if len(sys.argv) > 1 else 'errors'
    cp = classpath()
    main_files = list(java_files('src/main/java'))
    stubs = list(java_files('stubs')) + list(java_files(os.path.join(TARGET, 'generated-sources/r')))
    prefix = os.path.join(BASE, 'src/main/java') + os.sep
    if what == 'errors':
        errors = compile_errors(main_files + stubs, cp)
        names = listed()
        for path, n in sorted(errors.items(), key=lambda kv: (-kv[1], kv[0])):
            mark = ' (listed)' if path.replace('src/main/java/', '', 1) in names else ''
            print('%6d  %s%s' % (n, path, mark))
        print('whole tree: %d errors in %d files of %d' % (sum(errors.values()), len(errors), len(main_files)))
        print('listed files: %d; listed files with no error: %d' % (
            len(names), len([n for n in names if 'src/main/java/' + n not in errors])))
    elif what == 'fit':
        out = set()
        while True:
            errors = compile_errors([f for f in main_files if f[len(prefix):] not in out] + stubs, cp)
            bad = {p.replace('src/main/java/', '', 1) for p in errors}
            stub_errors = [p for p in errors if not p.startswith('src/main/java/')]
            if stub_errors:
                sys.exit('errors outside src/main/java: ' + ', '.join(stub_errors))
            if not bad:
                break
            out |= bad
            print('left out so far: %d' % len(out))
        write_list(out)
        print('pom.xml lists %d of %d files' % (len(out), len(main_files)))
    else:
        sys.exit(__doc__)


if __name__ == '__main__':
    main()
