/*
 * Tests the sticker view by dispatching touches to a measured 400 x 400 instance, then reading its
 * sticker list, current sticker, sticker geometry and drawn pixels. The four icons are wired to
 * delete, flip, bring-to-front and scale at positions 0 to 3. The taps below place these at the
 * corners (150,150), (250,150), (150,250) and (250,250). A green child under the stickers records
 * every touch it receives, so the tests can tell whether the view kept a gesture or passed it
 * through.
 */
package jalvitra.maker.shayari.libs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import events.DeleteIconEvent;
import helpers.BringToFrontIconEvent;
import icons.StickerIcon;
import jalvitra.maker.shayari.libs.stickerflying.ScaleIconEvent;
import jalvitra.maker.shayari.libs.stickerflying.Sticker;
import jalvitra.maker.shayari.libs.stickerflying.StickerIconEvent;
import jalvitra.maker.shayari.libs.stickerflying.StickerView;
import stickers.FlipIconEvent;

/**
 * A 400 x 400 view whose child covers its top half; each 100 x 100 sticker is added at the centre,
 * corners (150,150)..(250,250).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {
    private StickerView view;
    /**
     * Action codes of each event the child handled, in order.
     */
    private final List<Integer> childTouches = new ArrayList<>();
    /**
     * Event time of the last touch; grows by a second per event.
     */
    private long time;

    @Before
    public void setUp() {
        view = new StickerView(RuntimeEnvironment.getApplication());
        View child = new View(view.getContext());
        child.setBackgroundColor(Color.GREEN);
        // List.add returns true, so the child consumes each event it gets and keeps receiving the
        // rest of that gesture.
        child.setOnTouchListener((v, e) -> childTouches.add(e.getActionMasked()));
        // Full width and 200 high: the child covers y 0 to 200, where several taps below land.
        view.addView(child, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
        view.setIcons(Arrays.asList(icon(0, new DeleteIconEvent()), icon(1, new FlipIconEvent()),
                icon(2, new BringToFrontIconEvent()), icon(3, new ScaleIconEvent())));
        // The view has no window, so its size is fixed here by hand before any touch or draw.
        int spec = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        view.layout(0, 0, 400, 400);
    }

    private static StickerIcon icon(int position, StickerIconEvent event) {
        StickerIcon icon = new StickerIcon(new ColorDrawable(Color.BLACK), position);
        icon.iconEvent = event;
        return icon;
    }

    /** A 100 x 100 square, red on its left half and blue on its right. */
    private static Sticker sticker() {
        return new Sticker(new ColorDrawable(Color.RED) {
            @Override
            public int getIntrinsicWidth() {
                return 100;
            }

            @Override
            public int getIntrinsicHeight() {
                return 100;
            }

            @Override
            public void draw(Canvas canvas) {
                // Red over the whole bounds first, then blue over the right half from the centre
                // line, so a horizontal flip swaps the halves.
                super.draw(canvas);
                Rect b = getBounds();
                Paint blue = new Paint();
                blue.setColor(Color.BLUE);
                canvas.drawRect(b.centerX(), b.top, b.right, b.bottom, blue);
            }
        });
    }

    private void touch(int action, float x, float y) {
        time += 1000;
        // All events share down time 0 and come a second apart.
        view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0));
    }

    private void drag(float fromX, float fromY, float toX, float toY) {
        touch(MotionEvent.ACTION_DOWN, fromX, fromY);
        touch(MotionEvent.ACTION_MOVE, toX, toY);
        touch(MotionEvent.ACTION_UP, toX, toY);
    }

    private void tap(float x, float y) {
        drag(x, y, x, y);
    }

    private static void assertCentre(float x, float y, Sticker sticker) {
        assertArrayEquals(new float[]{x, y}, sticker.centre(), 0.5f);
    }

    @Test
    public void tapSelectsTheTopmostStickerUnderIt() {
        // addSticker appends while addSticker(s, 0) inserts at the front, giving the order bottom,
        // middle, top; the last one added becomes current either way.
        Sticker middle = sticker(), top = sticker(), bottom = sticker();
        view.addSticker(middle);
        view.addSticker(top);
        view.addSticker(bottom, 0);
        assertSame(bottom, view.getCurrentSticker());

        // (200,180) lies in all three stickers and in the child; the last in the list wins and the
        // child gets nothing.
        tap(200, 180);
        assertSame(top, view.getCurrentSticker());
        assertTrue(childTouches.isEmpty());

        // Outside every sticker and below the child, so nothing is selected.
        tap(20, 300);
        assertNull(view.getCurrentSticker());
    }

    @Test
    public void dragMovesTheSticker() {
        Sticker sticker = sticker();
        view.addSticker(sticker);

        // A move of (+50, +30) takes the centre from (200,200) to (250,230).
        drag(210, 190, 260, 220);

        assertCentre(250, 230, sticker);
    }

    @Test
    public void constrainedKeepsTheDraggedCentreInsideTheView() {
        Sticker sticker = sticker();
        view.addSticker(sticker);
        view.constrained = true;

        // Unclamped, the centre would go to (700,-100); each coordinate is held to the view's 0 to
        // 400 range.
        drag(200, 200, 700, -100);

        assertCentre(400, 0, sticker);
    }

    @Test
    public void lockedStickersLeaveTouchesToTheChildren() {
        Sticker sticker = sticker();
        view.addSticker(sticker);
        view.locked = true;

        // Both gestures start above y 200, inside the child; tapping the delete corner must not
        // delete.
        drag(200, 170, 300, 300);
        tap(150, 150);

        assertCentre(200, 200, sticker);
        assertEquals(1, view.getStickers().size());
        // Down, move and up from each of the two gestures.
        assertEquals(6, childTouches.size());
    }

    @Test
    public void deleteIconRemovesTheSelectedSticker() {
        Sticker kept = sticker(), deleted = sticker();
        view.addSticker(kept);
        view.addSticker(deleted);

        // The delete corner of the current sticker, which is the one added last.
        tap(150, 150);

        assertEquals(Arrays.asList(kept), view.getStickers());
        assertNull(view.getCurrentSticker());
    }

    @Test
    public void flipIconMirrorsTheSelectedStickerDrawnOverTheChildren() {
        view.addSticker(sticker());
        Bitmap before = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(before));

        // The flip corner of the only sticker.
        tap(250, 150);

        Bitmap after = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(after));
        // Before the flip, the child shows at x 100 and the sticker's red left half at x 170,
        // drawn over the child; after it, blue is at 170 and red at 230, mirrored left to right.
        assertEquals(Color.GREEN, before.getPixel(100, 170));
        assertEquals(Color.RED, before.getPixel(170, 170));
        assertEquals(Color.BLUE, after.getPixel(170, 170));
        assertEquals(Color.RED, after.getPixel(230, 170));
    }

    @Test
    public void bringToFrontIconDrawsTheSelectedStickerLast() {
        Sticker back = sticker(), front = sticker();
        view.addSticker(front);
        view.addSticker(back, 0);

        // The front-order corner of back, which is current after its insert at index 0; it moves
        // to the end of the list.
        tap(150, 250);

        assertEquals(Arrays.asList(front, back), view.getStickers());
    }

    @Test
    public void scaleIconScalesAndTurnsTheStickerAroundItsCentre() {
        Sticker sticker = sticker();
        view.addSticker(sticker);

        // The finger takes the scale corner from offset (50,50) off the centre (200,200) to offset
        // (-100,100), so the distance grows from about 70.7 to 141.4 and the angle turns by 90
        // degrees.
        drag(250, 250, 100, 300);

        // Twice as far from the centre and a quarter turn on: the right-bottom corner follows the finger.
        assertArrayEquals(new float[]{300, 100, 300, 300, 100, 100, 100, 300}, sticker.corners(), 0.5f);
    }
}
