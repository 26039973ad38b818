/*
 * Checks OverlayAdapter.blend pixel by pixel, then uses reflection to check that every image list
 * in BackgroundData, OverlayData and StickerData holds decodable images and matches its label
 * count.
 */
package adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

import backgrounds.BackgroundData;
import stickers.StickerData;
import utils.OverlayData;

/**
 * Native graphics mode makes Bitmap and PorterDuff blending compute real pixels, which the colour
 * checks need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListArtTest {
    @Test
    public void blendAppliesItsModeOverTheWholeBackgroundAndKeepsTheBase() {
        // The 8 x 8 base and the 2 x 2 overlay differ in size, which shows whether the overlay is
        // stretched to cover the whole base.
        Bitmap base = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        base.eraseColor(Color.rgb(200, 100, 50));
        Bitmap overlay = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        overlay.eraseColor(Color.rgb(128, 255, 0));

        Bitmap multiplied = OverlayAdapter.blend(base, overlay, PorterDuff.Mode.MULTIPLY);
        // Red is 200 * 128 / 255, about 100; green is 100 * 255 / 255 = 100; blue is 50 * 0 = 0.
        assertColor(Color.rgb(100, 100, 0), multiplied.getPixel(0, 0)); // base * overlay / 255
        assertColor(Color.rgb(100, 100, 0), multiplied.getPixel(7, 7)); // the overlay is scaled to the base
        // Screen is a + b - a * b / 255: red 200 + 128 - 100 = 228, green 100 + 255 - 100 = 255,
        // blue 50 + 0 - 0 = 50.
        assertColor(Color.rgb(228, 255, 50), OverlayAdapter.blend(base, overlay, PorterDuff.Mode.SCREEN).getPixel(3, 5));
        assertEquals(Color.rgb(200, 100, 50), base.getPixel(0, 0)); // a later pick blends onto the same background
    }

    @Test
    public void everyListHoldsTwoOrMoreDecodableImages() throws Exception {
        // The three data classes expect 8 background lists, 6 overlay lists and 19 sticker lists.
        assertLists(BackgroundData.class, BackgroundData.types.length, 8);
        assertLists(OverlayData.class, OverlayData.modes.length, 6);
        assertLists(StickerData.class, StickerData.types.length, 19);
    }

    /**
     * Counts the public int[] fields as lists; each must hold at least two ids that all decode,
     * and both the list count and the label count must equal the expected count.
     */
    private static void assertLists(Class<?> data, int labels, int count) throws Exception {
        int lists = 0;
        for (Field field : data.getFields()) {
            if (field.getType() == int[].class) {
                int[] items = (int[]) field.get(null);
                assertTrue(field.getName(), items.length >= 2);
                for (int id : items) {
                    // decodeResource returns null for a resource it cannot decode as an image,
                    // which fails the check under that field's name.
                    assertNotNull(field.getName(), BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), id));
                }
                lists++;
            }
        }
        assertEquals(count, lists);
        assertEquals(count, labels);
    }

    /**
     * Allows one step per channel for rounding in the blend, and leaves alpha unchecked.
     */
    private static void assertColor(int expected, int actual) {
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) <= 1
                && Math.abs(Color.green(expected) - Color.green(actual)) <= 1
                && Math.abs(Color.blue(expected) - Color.blue(actual)) <= 1);
    }
}
