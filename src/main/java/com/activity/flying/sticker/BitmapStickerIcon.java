package com.activity.flying.sticker;

import android.graphics.drawable.Drawable;

import icons.StickerIcon;
import jalvitra.maker.shayari.libs.stickerflying.StickerIconEvent;

/** The sticker library's corner icon under the classic editor's name. */
public class BitmapStickerIcon extends StickerIcon {
    /**
     * position is the corner, from 0 left-top to 3 right-bottom, as StickerIcon numbers them.
     */
    public BitmapStickerIcon(Drawable drawable, int position) {
        super(drawable, position);
    }

    /**
     * iconEvent is a public field of StickerIcon; this only adds a setter for it.
     */
    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }
}
