/*
 * On a touch down it stores the offset from the finger's screen position to the view's position;
 * each move then places the view at the finger plus that offset, so the same spot of the view
 * stays under the finger.
 */
package utils;

import android.view.MotionEvent;
import android.view.View;

/** Drags the touched view with the finger and feeds every touch to the handler's detector. */
public class StickerTouchListener implements View.OnTouchListener {
    private final TouchHandler handler;
    /**
     * Screen coordinates are used because the view moves, and coordinates relative to the view
     * would shift with it.
     */
    private float dx, dy;

    public StickerTouchListener(TouchHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The detector sees every event, moves included, before the drag code, so a double tap is
        // still found on a view that can also be dragged.
        handler.gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dx = view.getX() - event.getRawX();
                dy = view.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                view.setX(event.getRawX() + dx);
                view.setY(event.getRawY() + dy);
                break;
        }
        // Consuming every event keeps the rest of the gesture coming here, so that moves arrive
        // after the down.
        return true;
    }
}
