/*
 * Keeps an ordered list of stickers drawn after its children, at most one selected sticker, and a
 * small gesture state machine. A touch down stores the gesture's start point, the sticker's matrix
 * and its centre through startGesture, and each later move rebuilds the matrix from that start
 * instead of adding up small steps. A gesture that starts on an icon goes to its StickerIconEvent,
 * which calls back into zoomRotate, flipCurrentSticker or onStickerEvent and reads the stored
 * start fields. Subclasses learn of every operation through onStickerEvent.
 */
package jalvitra.maker.shayari.libs.stickerflying;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import icons.StickerIcon;

/**
 * Draws its stickers over its child views (the quote text). A touch selects the topmost sticker under
 * it, dragging moves that sticker and a second finger zooms and rotates it around its centre; a
 * gesture that starts on a corner icon of the selected sticker goes to that icon's event. While
 * locked, stickers take no touches and show no border or icons; the children still get theirs.
 */
public class StickerView extends FrameLayout {
    /** Operations reported through onStickerEvent. */
    public static final int ADDED = 0, SELECTED = 1, DELETED = 2, DRAG_FINISHED = 3, ZOOM_FINISHED = 4,
            FLIPPED = 5, DOUBLE_TAPPED = 6, BROUGHT_TO_FRONT = 7;
    /**
     * NONE is no gesture, DRAG one finger on a sticker, ZOOM a second finger joined during a drag,
     * and ICON a gesture that began on an icon.
     */
    private static final int NONE = 0, DRAG = 1, ZOOM = 2, ICON = 3;

    public boolean locked;
    /** Keeps a dragged sticker's centre inside the view. */
    public boolean constrained;
    public boolean showBorder = true;
    /**
     * When false, iconAt also returns null, so hidden icons cannot be hit either.
     */
    public boolean showIcons = true;

    /**
     * Index 0 is drawn first and so lies at the bottom; the last sticker is on top, which is why
     * stickerAt searches from the end.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    /**
     * Each icon's position (0 to 3) picks one corner from Sticker.corners; the given list itself
     * is kept, not a copy.
     */
    private List<StickerIcon> icons = new ArrayList<>();
    /**
     * Null when nothing is selected; flipCurrentSticker, bringCurrentStickerToFront, startGesture
     * and zoomRotate all need it set.
     */
    private Sticker current;
    private StickerIcon activeIcon;
    private int mode = NONE;
    /**
     * With lastTouchTime, remembers the previous touch down on a sticker so a second down on the
     * same one can be reported as a double tap.
     */
    private Sticker lastTouched;
    private long lastTouchTime;
    /**
     * Vector from the first finger to the second when the pinch began; zoomRotate compares the
     * current vector with it.
     */
    private float pinchX, pinchY;
    /**
     * Serves both as the drawn icon's half size and as its hit radius; at density 2 that is 32 px,
     * so icons are 64 px squares.
     */
    private final float iconRadius;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // The gesture's start, which the moves and the icon events work from.
    final Matrix downMatrix = new Matrix();
    /**
     * The sticker's centre when the gesture started; it stays the pivot for the whole zoom even
     * while the sticker turns.
     */
    final float[] downCentre = new float[2];
    float downX, downY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Scaling by density keeps icons and border the same physical size on every screen.
        iconRadius = 16 * density;
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * density);
    }

    public void setIcons(List<StickerIcon> icons) {
        this.icons = icons;
        invalidate();
    }

    /**
     * The live list; changes made through it are not drawn until something invalidates the view.
     */
    public List<Sticker> getStickers() {
        return stickers;
    }

    public Sticker getCurrentSticker() {
        return current;
    }

    public void addSticker(Sticker sticker) {
        addSticker(sticker, -1);
    }

    /**
     * Adds the sticker at the centre of the view and selects it. Like ViewGroup.addView's index,
     * position is its place in the drawing order, and -1 puts it on top.
     */
    public void addSticker(Sticker sticker, int position) {
        // Moves the sticker's mapped centre onto the view's centre: with a 1000 x 800 view and a
        // centre at (50, 40) it shifts by (450, 360). Before layout the view's size is 0, so the
        // sticker is centred on the origin instead.
        float[] c = sticker.centre();
        sticker.matrix.postTranslate(getWidth() / 2f - c[0], getHeight() / 2f - c[1]);
        // A negative position appends, which puts the sticker on top; a position past the list's
        // size makes ArrayList throw.
        stickers.add(position < 0 ? stickers.size() : position, sticker);
        current = sticker;
        invalidate();
        onStickerEvent(ADDED, sticker);
    }

    public void removeCurrentSticker() {
        Sticker removed = current;
        stickers.remove(removed);
        current = null;
        invalidate();
        onStickerEvent(DELETED, removed);
    }

    /**
     * Needs a selected sticker; with none this throws a NullPointerException.
     */
    public void flipCurrentSticker() {
        current.flipped = !current.flipped;
        invalidate();
        onStickerEvent(FLIPPED, current);
    }

    public void bringCurrentStickerToFront() {
        // Removing and appending moves the sticker to the end of the list, which is drawn last and
        // so on top; the selection is kept.
        stickers.remove(current);
        stickers.add(current);
        invalidate();
        onStickerEvent(BROUGHT_TO_FRONT, current);
    }

    /** Called after each operation above; the classic view hands them to its listener. */
    protected void onStickerEvent(int operation, Sticker sticker) {
    }

    /** Sets the current sticker to its gesture start, scaled and turned about its centre by how far vector "from" became "to". */
    void zoomRotate(float fromX, float fromY, float toX, float toY) {
        // The scale is the ratio of the two vectors' lengths and the turn is the difference of
        // their angles: from (100, 0) to (0, 200) gives scale 2 and 90 degrees.
        float scale = (float) (Math.hypot(toX, toY) / Math.hypot(fromX, fromY));
        float degrees = (float) Math.toDegrees(Math.atan2(toY, toX) - Math.atan2(fromY, fromX));
        // Starting again from the gesture's matrix makes each move absolute, so repeated moves do
        // not compound.
        current.matrix.set(downMatrix);
        // Both steps pivot on the same point and the scale is uniform, so their order does not
        // change the result.
        current.matrix.postScale(scale, scale, downCentre[0], downCentre[1]);
        current.matrix.postRotate(degrees, downCentre[0], downCentre[1]);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so that the stickers lie over the quote text.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (current == null || locked) {
            return;
        }
        float[] p = current.corners();
        if (showBorder) {
            // The corners come as left-top, right-top, left-bottom, right-bottom, so the segments
            // visit them in the order 0, 1, 3, 2 and close back to 0, which outlines the sticker.
            canvas.drawLines(new float[]{p[0], p[1], p[2], p[3], p[2], p[3], p[6], p[7],
                    p[6], p[7], p[4], p[5], p[4], p[5], p[0], p[1]}, borderPaint);
        }
        if (showIcons) {
            for (StickerIcon icon : icons) {
                // A position outside 0 to 3 indexes past the eight corner values and throws.
                float x = p[icon.position * 2], y = p[icon.position * 2 + 1];
                // Bounds are reset on every draw so that each icon follows its corner as the
                // sticker moves, scales or turns.
                icon.drawable.setBounds(Math.round(x - iconRadius), Math.round(y - iconRadius),
                        Math.round(x + iconRadius), Math.round(y + iconRadius));
                icon.drawable.draw(canvas);
            }
        }
    }

    /**
     * Returns the first icon in list order whose corner lies within iconRadius of the point, so
     * when a small sticker's icons overlap, the earlier icon wins.
     */
    private StickerIcon iconAt(float x, float y) {
        if (current == null || !showIcons) {
            return null;
        }
        float[] p = current.corners();
        for (StickerIcon icon : icons) {
            if (Math.hypot(x - p[icon.position * 2], y - p[icon.position * 2 + 1]) <= iconRadius) {
                return icon;
            }
        }
        return null;
    }

    /**
     * Searches from the top of the drawing order down, so the sticker that is visible at the point
     * is the one chosen.
     */
    private Sticker stickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    /**
     * Needs a selected sticker; it is called on every touch down that hits something and again
     * when a second finger starts a zoom.
     */
    private void startGesture(float x, float y) {
        downX = x;
        downY = y;
        downMatrix.set(current.matrix);
        float[] c = current.centre();
        downCentre[0] = c[0];
        downCentre[1] = c[1];
    }

    /**
     * Only a touch down that lands on an icon or a sticker is taken; the rest of that gesture then
     * comes straight to onTouchEvent, and any other touch goes on to the children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Stickers lie over the children, so a touch on one is theirs before a child's.
        return !locked && e.getActionMasked() == MotionEvent.ACTION_DOWN
                && (iconAt(e.getX(), e.getY()) != null || stickerAt(e.getX(), e.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false while locked lets touches reach the views beneath.
        if (locked) {
            return false;
        }
        float x = e.getX(), y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Icons are tested before stickers, so an icon lying over another sticker takes
                // the touch.
                activeIcon = iconAt(x, y);
                if (activeIcon == null) {
                    // A touch on empty space clears the selection and redraws to drop the border;
                    // returning false then turns down the rest of that gesture.
                    current = stickerAt(x, y);
                    invalidate();
                    if (current == null) {
                        return false;
                    }
                    onStickerEvent(SELECTED, current);
                    // Down-to-down timing: with a 300 ms timeout, a second down on the same
                    // sticker 250 ms after the first reports DOUBLE_TAPPED as well as SELECTED.
                    if (current == lastTouched && e.getEventTime() - lastTouchTime <= ViewConfiguration.getDoubleTapTimeout()) {
                        onStickerEvent(DOUBLE_TAPPED, current);
                    }
                    lastTouched = current;
                    lastTouchTime = e.getEventTime();
                }
                mode = activeIcon != null ? ICON : DRAG;
                // Stores the start for icon gestures as well, because icon events such as
                // ScaleIconEvent read downX, downY and downCentre.
                startGesture(x, y);
                if (mode == ICON) {
                    activeIcon.iconEvent.onActionDown(this, e);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger only starts a zoom during a drag; during an icon gesture it is
                // ignored.
                if (mode == DRAG) {
                    // Starting again here takes the drag made so far into downMatrix, so the zoom
                    // builds on where the sticker was moved to.
                    startGesture(x, y);
                    pinchX = e.getX(1) - x;
                    pinchY = e.getY(1) - y;
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    current.matrix.set(downMatrix);
                    current.matrix.postTranslate(x - downX, y - downY);
                    if (constrained) {
                        float[] c = current.centre();
                        // Clamps the centre into the view: in a 1000 px wide view, a centre
                        // landing at x 1100 is shifted back by 100.
                        current.matrix.postTranslate(Math.max(0, Math.min(c[0], getWidth())) - c[0],
                                Math.max(0, Math.min(c[1], getHeight())) - c[1]);
                    }
                    invalidate();
                } else if (mode == ZOOM) {
                    // The pivot is the sticker's centre at the start of the pinch, not the
                    // midpoint between the fingers.
                    zoomRotate(pinchX, pinchY, e.getX(1) - x, e.getY(1) - y);
                } else if (mode == ICON) {
                    activeIcon.iconEvent.onActionMove(this, e);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either finger ends the zoom; the remaining finger's moves are then
                // ignored until the next touch down.
                if (mode == ZOOM) {
                    mode = NONE;
                    onStickerEvent(ZOOM_FINISHED, current);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mode == ICON) {
                    activeIcon.iconEvent.onActionUp(this, e);
                } else if (mode == DRAG && (x != downX || y != downY)) {
                    onStickerEvent(DRAG_FINISHED, current);
                }
                mode = NONE;
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
