package com.activity.flying.sticker;

import android.content.Context;
import android.util.AttributeSet;

/** The sticker library's view under the classic editor's names; its listener hears the view's operations. */
public class StickerView extends jalvitra.maker.shayari.libs.stickerflying.StickerView {
    /** a added, b selected, c deleted, d drag finished, e zoom finished, f flipped, g double tapped, h brought to front. */
    public interface OnStickerOperationListener {
        void a(Sticker sticker);

        void b(Sticker sticker);

        void c(Sticker sticker);

        void d(Sticker sticker);

        void e(Sticker sticker);

        void f(Sticker sticker);

        void g(Sticker sticker);

        void h(Sticker sticker);
    }

    private OnStickerOperationListener listener;

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void A(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public void z(boolean constrained) {
        this.constrained = constrained;
    }

    /** Shows or hides the selected sticker's border and icons. */
    public void u(boolean show) {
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
        Sticker s = (Sticker) sticker;
        switch (operation) {
            case ADDED: listener.a(s); break;
            case SELECTED: listener.b(s); break;
            case DELETED: listener.c(s); break;
            case DRAG_FINISHED: listener.d(s); break;
            case ZOOM_FINISHED: listener.e(s); break;
            case FLIPPED: listener.f(s); break;
            case DOUBLE_TAPPED: listener.g(s); break;
            case BROUGHT_TO_FRONT: listener.h(s); break;
        }
    }
}
