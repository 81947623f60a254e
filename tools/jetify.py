#!/usr/bin/env python3
"""Rewrites pre-AndroidX references (android/support/...) in .class files to their AndroidX names, as Gradle's
jetifier would: the served SmartRefreshLayout 2.x AAR is compiled against the support library.
Usage: jetify.py DIR... (rewrites every .class below each DIR in place)."""
import os, re, struct, sys

MAP = [('android/support/annotation/', 'androidx/annotation/'),
       ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
       ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
       ('android/support/v4/content/', 'androidx/core/content/'),
       ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
       ('android/support/v4/view/', 'androidx/core/view/'),
       ('android/support/v4/widget/', 'androidx/core/widget/'),
       ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView')]
SIZE = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}

def rewrite(data):
    out, n, i = bytearray(data[:10]), struct.unpack('>H', data[8:10])[0], 10
    k, changed = 1, False
    while k < n:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack('>H', data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + ln]
            if b'android/support/' in s:
                for a, b in MAP:
                    s = s.replace(a.encode(), b.encode())
                changed = True
            out += bytes([1]) + struct.pack('>H', len(s)) + s
            i += 3 + ln
        else:
            out += data[i:i + 1 + SIZE[tag]]
            i += 1 + SIZE[tag]
        k += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:]) if changed else None

for top in sys.argv[1:]:
    for d, _, files in os.walk(top):
        for f in files:
            if f.endswith('.class'):
                p = os.path.join(d, f)
                with open(p, 'rb') as h:
                    new = rewrite(h.read())
                if new:
                    with open(p, 'wb') as h:
                        h.write(new)
