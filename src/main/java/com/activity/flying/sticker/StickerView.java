/*
 * Adapts the sticker library's view to the classic editor's API: the setters write the base view's
 * fields, and onStickerEvent turns each operation code into a call on one registered listener,
 * dropping events while none is set.
 */
package com.activity.flying.sticker;

import android.content.Context;
import android.util.AttributeSet;

/** The sticker library's view under the classic editor's names; its listener hears the view's operations. */
public class StickerView extends jalvitra.maker.shayari.libs.stickerflying.StickerView {
    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerSelected(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);

        void onStickerBroughtToFront(Sticker sticker);
    }

    /**
     * Only one listener is held; setting another replaces it, and null turns event delivery off.
     */
    private OnStickerOperationListener listener;

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        // Requests a redraw right away; setConstrained below does not.
        invalidate();
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    /** Shows or hides the selected sticker's border and icons. */
    public void setControlsVisible(boolean show) {
        showBorder = show;
        showIcons = show;
        invalidate();
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onStickerEvent(int operation, jalvitra.maker.shayari.libs.stickerflying.Sticker sticker) {
        if (listener == null) {
            return;
        }
        // The cast assumes every sticker in the view is this package's Sticker (DrawableSticker
        // included); a library Sticker added directly would throw ClassCastException here.
        Sticker s = (Sticker) sticker;
        // An operation code matching none of the cases is ignored.
        switch (operation) {
            case ADDED: listener.onStickerAdded(s); break;
            case SELECTED: listener.onStickerSelected(s); break;
            case DELETED: listener.onStickerDeleted(s); break;
            case DRAG_FINISHED: listener.onStickerDragFinished(s); break;
            case ZOOM_FINISHED: listener.onStickerZoomFinished(s); break;
            case FLIPPED: listener.onStickerFlipped(s); break;
            case DOUBLE_TAPPED: listener.onStickerDoubleTapped(s); break;
            case BROUGHT_TO_FRONT: listener.onStickerBroughtToFront(s); break;
        }
    }
}
