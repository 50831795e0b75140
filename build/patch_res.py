#!/usr/bin/env python3
"""Patches the unpacked AARs' res/ for Debian's aapt (v1) and writes values/ids.xml.

usage: patch_res.py IDS_XML APP_RES AAR_DIR
- <attr name="android:x" format=...> inside a declare-styleable: the format is dropped;
- AAPT2's <id name=.../> tag becomes <item type="id" name=.../>;
- every id in each AAR's R.txt and every @+id/@id the app's res uses is declared in IDS_XML,
  so that forward @id/ references resolve.
"""
import os
import re
import sys

ids_xml, app_res, aar_dir = sys.argv[1:4]
ids = set()
ANDROID_ATTR_FORMAT = re.compile(r'<attr\s+(?:format="[^"]*"\s+)?(name="android:[^"]+")(?:\s+format="[^"]*")?')
ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ID_REF = re.compile(r'@\+?id/([A-Za-z0-9_]+)')

for lib in sorted(os.listdir(aar_dir)):
    root = os.path.join(aar_dir, lib)
    rtxt = os.path.join(root, 'R.txt')
    if os.path.exists(rtxt):
        with open(rtxt) as f:
            for line in f:
                parts = line.split()
                if len(parts) >= 3 and parts[1] == 'id':
                    ids.add(parts[2])
    res = os.path.join(root, 'res')
    for dirpath, _, files in os.walk(res):
        for name in files:
            if not name.endswith('.xml'):
                continue
            path = os.path.join(dirpath, name)
            with open(path, encoding='utf-8') as f:
                text = f.read()
            new = ANDROID_ATTR_FORMAT.sub(r'<attr \1', text)
            new = ID_TAG.sub(r'<item type="id" name="\1"/>', new)
            if new != text:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(new)

for dirpath, _, files in os.walk(app_res):
    for name in files:
        if name.endswith('.xml') and not name == 'ids.xml':
            with open(os.path.join(dirpath, name), encoding='utf-8') as f:
                ids.update(ID_REF.findall(f.read()))

with open(ids_xml, 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for i in sorted(ids):
        f.write('    <item type="id" name="%s"/>\n' % i)
    f.write('</resources>\n')
