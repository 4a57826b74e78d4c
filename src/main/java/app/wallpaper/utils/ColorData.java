package app.wallpaper.utils;

import java.util.Arrays;
import java.util.List;

/**
 * The add-text screen's colours: textColors() the solid text colours, the other methods one
 * gradient each, numbered in the order that AddtextActivity.applyGradient gives them.
 */
public class ColorData {

    /**
     * The swatch row follows this order: the swatch at position 3 gives textColors().get(3).
     */
    private static final List<Integer> COLORS = Arrays.asList(0xFF000000, 0xFFFFFFFF, 0xFF9E9E9E, 0xFFF44336,
            0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5, 0xFF2196F3, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFFCDDC39,
            0xFFFFEB3B, 0xFFFF9800, 0xFF795548);

    /**
     * Arrays.asList gives a fixed-size list shared by every caller: set() changes the colours for
     * all, and add() throws.
     */
    public static List<Integer> textColors() {
        return COLORS;
    }

    /** 0: rainbow. */
    public static int[] rainbow() {
        // The numbers in these comments are the indexes of EditActivity.addText's table;
        // reordering either one alone gives texts the wrong gradient.
        return new int[]{0xFFFF0000, 0xFFFF7F00, 0xFFFFFF00, 0xFF00FF00, 0xFF0000FF, 0xFF4B0082, 0xFF8B00FF};
    }

    /** 1: yellow, orange. */
    public static int[] yellowOrange() {
        return new int[]{0xFFFFEB3B, 0xFFFF9800};
    }

    /** 2: red, blue. */
    public static int[] redBlue() {
        return new int[]{0xFFF44336, 0xFF2196F3};
    }

    /** 3: orange, pink. */
    public static int[] orangePink() {
        return new int[]{0xFFFF9800, 0xFFE91E63};
    }

    /** 4: teal, grey. */
    public static int[] tealGrey() {
        return new int[]{0xFF009688, 0xFF9E9E9E};
    }

    /** 5: cyan, blue. */
    public static int[] cyanBlue() {
        return new int[]{0xFF00BCD4, 0xFF2196F3};
    }

    /** 6: yellow, green. */
    public static int[] yellowGreen() {
        return new int[]{0xFFFFEB3B, 0xFF4CAF50};
    }

    /** 7: light blue, green. */
    public static int[] ltBlueGreen() {
        return new int[]{0xFF4FC3F7, 0xFF4CAF50};
    }

    /** 8: deep orange, blue grey. */
    public static int[] dpOrangeBlueGrey() {
        return new int[]{0xFFFF5722, 0xFF607D8B};
    }

    /** 9: deep orange, purple. */
    public static int[] dpOrangePurple() {
        return new int[]{0xFFFF5722, 0xFF9C27B0};
    }

    /** 10: teal, pink. */
    public static int[] tealPink() {
        return new int[]{0xFF009688, 0xFFE91E63};
    }

    /** 11: purple, orange. */
    public static int[] purpleOrange() {
        return new int[]{0xFF9C27B0, 0xFFFF9800};
    }

    /** 12: teal, light blue. */
    public static int[] tealLightBlue() {
        return new int[]{0xFF009688, 0xFF03A9F4};
    }

    /** 13: cyan, light green. */
    public static int[] cyanLightGreen() {
        return new int[]{0xFF00BCD4, 0xFF8BC34A};
    }
}
