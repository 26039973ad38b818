#!/usr/bin/env python3
"""Writes the list art and icons as solid-colour PNGs into src/main/res/drawable-nodpi/.

Names: bg_<list>_<n> (backgrounds), st_<list>_<n> (stickers), ov_<mode>_<n> (overlays), plus the
sticker control icons and ic_lock/ic_unlock. Stickers go to drawable-xxhdpi instead, 384 px (128 dp),
so that they scale with the screen as the sticker view's 32 dp corner icons do and stay clear of them.
Run: python3 tools/make_art.py
"""
import colorsys
import os
import struct
import zlib

RES = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'res')


def png(name, size, pixel, folder='drawable-nodpi'):
    """pixel(x, y) gives (r, g, b, a); the image is size x size RGBA."""
    raw = b''.join(b'\0' + bytes(v for x in range(size) for v in pixel(x, y)) for y in range(size))

    def chunk(tag, data):
        return struct.pack('>I', len(data)) + tag + data + struct.pack('>I', zlib.crc32(tag + data))
    with open(os.path.join(RES, folder, name + '.png'), 'wb') as f:
        f.write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 6, 0, 0, 0))
                + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


def hsv(h, s, v):
    return tuple(round(c * 255) for c in colorsys.hsv_to_rgb(h, s, v))


def shape(rgb, inside):
    """rgb where inside(x, y) holds at the pixel centre, transparent elsewhere."""
    return lambda x, y: rgb + (255,) if inside(x + 0.5, y + 0.5) else (0, 0, 0, 0)


def disc(r, c=24):
    return lambda x, y: (x - c) ** 2 + (y - c) ** 2 <= r * r


def padlock(opened):
    top = 10 if opened else 16  # the shackle's centre rises when open, and loses its right leg

    def inside(x, y):
        if 11 <= x <= 37 and 22 <= y <= 42:
            return True
        if y <= top:
            return 36 <= (x - 24) ** 2 + (y - top) ** 2 <= 100
        return y <= 22 and (14 <= x <= 18 or (30 <= x <= 34 and not opened))
    return inside


def hex_rgb(h):
    return tuple(int(h[i:i + 2], 16) for i in (0, 2, 4))


for folder in ('drawable-nodpi', 'drawable-xxhdpi'):
    os.makedirs(os.path.join(RES, folder), exist_ok=True)
for i in range(8):  # backgrounds: list i has hue i/8, a light and a deep shade
    for n, (s, v) in enumerate(((0.45, 0.9), (0.85, 0.55)), 1):
        png('bg_%d_%d' % (i + 1, n), 64, lambda x, y, c=hsv(i / 8, s, v): c + (255,))
for i in range(19):  # stickers: list i has hue i/19, a disc and a square
    png('st_%d_1' % (i + 1), 384, shape(hsv(i / 19, 0.85, 0.95), disc(160, 192)), 'drawable-xxhdpi')
    png('st_%d_2' % (i + 1), 384, shape(hsv(i / 19, 0.85, 0.6), lambda x, y: 48 <= x <= 336 and 48 <= y <= 336),
        'drawable-xxhdpi')
OVERLAYS = {'overlay': ('FF8A00', '00897B'), 'lighten': ('F8BBD0', '90CAF9'), 'multiply': ('FFEB3B', '4DD0E1'),
            'add': ('7F1D1D', '1A237E'), 'screen': ('8E24AA', '2E7D32'), 'darken': ('1B2A49', '5D4037')}
for mode, colours in OVERLAYS.items():  # overlays are opaque: a transparent pixel would clear the base
    for n, c in enumerate(colours, 1):
        png('ov_%s_%d' % (mode, n), 64, lambda x, y, c=hex_rgb(c): c + (255,))
for name, c in (('sticker_close', 'E53935'), ('sticker_scale', '1E88E5'), ('sticker_flip', '43A047'),
                ('sticker_bring_to_front', 'FB8C00')):
    png(name, 48, shape(hex_rgb(c), disc(22)))
png('ic_lock', 48, shape(hex_rgb('FFFFFF'), padlock(False)))
png('ic_unlock', 48, shape(hex_rgb('FFD54F'), padlock(True)))
