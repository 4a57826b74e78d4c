package app.wallpaper.models;

/** One pattern that can fill the text: a drawable, tiled. */
public class PatternItem {

    /**
     * A drawable resource id; each user decodes it again.
     */
    public int drawableId;

    public PatternItem(int drawableId) {
        this.drawableId = drawableId;
    }
}
