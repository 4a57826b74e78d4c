package app.wallpaper.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;

import app.wallpaper.models.PatternItem;

/** The fonts and patterns that the add-text screen offers. */
public class PatternData {

    /** Font files in assets/style/. */
    public static String[] styleNames = {"DejaVuSans.ttf", "DejaVuSans-Bold.ttf", "DejaVuSerif.ttf", "DejaVuSansMono.ttf"};

    /** Filled once by AddtextActivity. */
    public static ArrayList<PatternItem> patterns = new ArrayList<>();

    /** Decodes the drawable scaled down by a power of two, to no less than width x height. */
    public static Bitmap loadBitmap(Resources resources, int drawableId, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image's size; no pixels are decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, drawableId, options);
        options.inSampleSize = 1;
        // Doubles while the next halving still meets both bounds: 1000x800 asked for 200x200 gets
        // 4, giving 250x200. A smaller image stays at 1.
        while (options.outWidth / (options.inSampleSize * 2) >= width && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(resources, drawableId, options);
    }
}
