package com.activity.flying.sticker;

import android.graphics.drawable.Drawable;

/** A sticker showing a drawable, as the classic editor names it. */
public class DrawableSticker extends Sticker {
    /**
     * This adds nothing; it only passes the drawable on to Sticker.
     */
    public DrawableSticker(Drawable drawable) {
        super(drawable);
    }
}
