/*
 * Holds the six blend modes the overlay sheet offers, plus six lists of overlay images named after
 * those modes.
 */
package utils;

import android.graphics.PorterDuff;

import jalvitra.maker.shayari.R;

/** The blend modes of the overlay sheet and one list of overlay images per mode. */
public class OverlayData {
    /**
     * Its length must equal the number of public int[] fields below, and ListArtTest requires both
     * to be 6.
     */
    public static PorterDuff.Mode[] modes = {PorterDuff.Mode.OVERLAY, PorterDuff.Mode.LIGHTEN,
            PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.ADD, PorterDuff.Mode.SCREEN, PorterDuff.Mode.DARKEN};
    /**
     * Each list needs at least two decodable images for ListArtTest to pass.
     */
    public static int[] overlayItems = {R.drawable.ov_overlay_1, R.drawable.ov_overlay_2};
    public static int[] lightenItems = {R.drawable.ov_lighten_1, R.drawable.ov_lighten_2};
    public static int[] multiplyItems = {R.drawable.ov_multiply_1, R.drawable.ov_multiply_2};
    public static int[] addItems = {R.drawable.ov_add_1, R.drawable.ov_add_2};
    public static int[] screenItems = {R.drawable.ov_screen_1, R.drawable.ov_screen_2};
    public static int[] darkenItems = {R.drawable.ov_darken_1, R.drawable.ov_darken_2};
}
