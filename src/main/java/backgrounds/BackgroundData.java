/*
 * Static tables of background drawable ids: types holds the group labels and each array below
 * holds two drawable ids of one group.
 */
package backgrounds;

import jalvitra.maker.shayari.R;

/** The eight background lists (art from tools/make_art.py) and their labels. */
public class BackgroundData {
    /**
     * Eight labels for eight arrays, written in the same order; the fields are public and not
     * final, so any code can replace them.
     */
    public static String[] types = {"Red", "Gold", "Lime", "Green", "Teal", "Blue", "Violet", "Pink"};
    public static int[] firstBackgrounds = {R.drawable.bg_1_1, R.drawable.bg_1_2};
    public static int[] secondBackgrounds = {R.drawable.bg_2_1, R.drawable.bg_2_2};
    public static int[] thirdBackgrounds = {R.drawable.bg_3_1, R.drawable.bg_3_2};
    public static int[] fourthBackgrounds = {R.drawable.bg_4_1, R.drawable.bg_4_2};
    public static int[] fifthBackgrounds = {R.drawable.bg_5_1, R.drawable.bg_5_2};
    public static int[] sixthBackgrounds = {R.drawable.bg_6_1, R.drawable.bg_6_2};
    public static int[] seventhBackgrounds = {R.drawable.bg_7_1, R.drawable.bg_7_2};
    public static int[] eighthBackgrounds = {R.drawable.bg_8_1, R.drawable.bg_8_2};
}
