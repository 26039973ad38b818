package com.activity.flying.sticker;

import jalvitra.maker.shayari.libs.stickerflying.ScaleIconEvent;

/** The sticker library's scale icon event under the classic editor's name. */
public class ZoomIconEvent extends ScaleIconEvent {
}
