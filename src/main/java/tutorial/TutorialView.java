package tutorial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/** A hint drawn beside a target view. The first touch hides it and goes on to the views beneath. */
public class TutorialView extends View {
    /** 1 above the target, 2 below it, anything else over its middle. */
    public int direction;
    /** 1 at the target's start, 3 at its end, anything else centred. */
    public int gravity;
    /** 2 puts the title on a dark box; anything else draws the text alone. */
    public int type;
    private final View target;
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint box = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String title = "";

    public TutorialView(Context context, View target) {
        super(context);
        this.target = target;
        text.setColor(Color.WHITE);
        text.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        box.setColor(0xCC000000);
    }

    public void setTitle(String title) {
        this.title = title;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] self = new int[2];
        int[] at = new int[2];
        getLocationInWindow(self);
        target.getLocationInWindow(at);
        // The target's offset from this view, both measured in the window, so the hint lines up
        // wherever the two sit.
        float left = at[0] - self[0];
        float top = at[1] - self[1];
        float size = text.getTextSize();
        float width = text.measureText(title);
        float x = gravity == 1 ? left + size : gravity == 3 ? left + target.getWidth() - width - size
                : left + (target.getWidth() - width) / 2;
        // y is the text baseline. Above puts it one text size over the target's top, below puts it
        // two sizes under the bottom, and the middle roughly centres it.
        float y = direction == 1 ? top - size : direction == 2 ? top + target.getHeight() + 2 * size
                : top + (target.getHeight() + size) / 2;
        if (type == 2) {
            // The box reaches 1.5 text sizes above the baseline and half a size below and to each
            // side; e.g. at 54 px text that is 81 px up and 27 px down.
            canvas.drawRoundRect(x - size / 2, y - 1.5f * size, x + width + size / 2, y + size / 2, size / 2, size / 2, box);
        }
        canvas.drawText(title, x, y, text);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        setVisibility(GONE);
        // False lets the touch go on to the views beneath. Once GONE, this view gets no more of
        // it.
        return false;
    }
}
