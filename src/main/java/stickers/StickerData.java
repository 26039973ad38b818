/*
 * Holds one label in types for each of the nineteen int[] lists, and each list holds the drawable
 * ids of its stickers. ListArtTest finds the lists by reflection, requires exactly 19 of them and
 * 19 labels, and requires each list to hold at least two images that can be decoded.
 */
package stickers;

import jalvitra.maker.shayari.R;

/** The nineteen sticker lists (art from tools/make_art.py) and their labels. */
public class StickerData {
    /**
     * Must hold exactly as many labels as there are public int[] fields in this class, or
     * ListArtTest fails.
     */
    public static String[] types = {"Red", "Vermilion", "Orange", "Yellow", "Lime", "Leaf", "Green",
            "Jade", "Spring", "Aqua", "Cyan", "Sky", "Azure", "Blue", "Indigo", "Violet", "Magenta", "Pink", "Crimson"};
    /**
     * Any public int[] field added here counts as a sticker list in ListArtTest's count.
     */
    public static int[] firstStickers = {R.drawable.st_1_1, R.drawable.st_1_2};
    public static int[] secondStickers = {R.drawable.st_2_1, R.drawable.st_2_2};
    public static int[] thirdStickers = {R.drawable.st_3_1, R.drawable.st_3_2};
    public static int[] fourthStickers = {R.drawable.st_4_1, R.drawable.st_4_2};
    public static int[] fifthStickers = {R.drawable.st_5_1, R.drawable.st_5_2};
    public static int[] sixthStickers = {R.drawable.st_6_1, R.drawable.st_6_2};
    public static int[] seventhStickers = {R.drawable.st_7_1, R.drawable.st_7_2};
    public static int[] eighthStickers = {R.drawable.st_8_1, R.drawable.st_8_2};
    public static int[] ninthStickers = {R.drawable.st_9_1, R.drawable.st_9_2};
    public static int[] tenthStickers = {R.drawable.st_10_1, R.drawable.st_10_2};
    public static int[] eleventhStickers = {R.drawable.st_11_1, R.drawable.st_11_2};
    public static int[] twelfthStickers = {R.drawable.st_12_1, R.drawable.st_12_2};
    public static int[] thirteenthStickers = {R.drawable.st_13_1, R.drawable.st_13_2};
    public static int[] fourteenthStickers = {R.drawable.st_14_1, R.drawable.st_14_2};
    public static int[] fifteenthStickers = {R.drawable.st_15_1, R.drawable.st_15_2};
    public static int[] sixteenthStickers = {R.drawable.st_16_1, R.drawable.st_16_2};
    public static int[] seventeenthStickers = {R.drawable.st_17_1, R.drawable.st_17_2};
    public static int[] eighteenthStickers = {R.drawable.st_18_1, R.drawable.st_18_2};
    public static int[] nineteenthStickers = {R.drawable.st_19_1, R.drawable.st_19_2};
}
