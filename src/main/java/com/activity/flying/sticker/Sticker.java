package com.activity.flying.sticker;

import android.graphics.drawable.Drawable;

/** The sticker library's Sticker under the classic editor's name. */
public class Sticker extends jalvitra.maker.shayari.libs.stickerflying.Sticker {
    /**
     * This adds nothing beyond the library Sticker except the classic package's type.
     */
    public Sticker(Drawable drawable) {
        super(drawable);
    }
}
