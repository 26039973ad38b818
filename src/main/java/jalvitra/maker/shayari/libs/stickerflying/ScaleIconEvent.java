package jalvitra.maker.shayari.libs.stickerflying;

import android.view.MotionEvent;

/** Dragging this icon scales and rotates the selected sticker around its centre. */
public class ScaleIconEvent implements StickerIconEvent {
    @Override
    public void onActionMove(StickerView view, MotionEvent event) {
        // Both vectors start at the centre saved on touch down, so the finger's distance and angle
        // from that centre set the scale and the turn.
        float cx = view.downCentre[0], cy = view.downCentre[1];
        view.zoomRotate(view.downX - cx, view.downY - cy, event.getX() - cx, event.getY() - cy);
    }

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.onStickerEvent(StickerView.ZOOM_FINISHED, view.getCurrentSticker());
    }
}
