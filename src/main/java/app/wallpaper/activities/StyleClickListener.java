/*
 * On each click, loads the font file named by PatternData.styleNames[index] from assets/style/
 * into a new Typeface and makes it the static preview text's typeface; an index past the end of
 * styleNames throws.
 */
package app.wallpaper.activities;

import android.graphics.Typeface;
import android.view.View;

import com.lanviza.Activities.AddtextActivity;

import app.wallpaper.utils.PatternData;

/** Sets the preview's font to font number index of PatternData.styleNames. */
public class StyleClickListener implements View.OnClickListener {

    private final AddtextActivity activity;
    private final int index;

    public StyleClickListener(AddtextActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        AddtextActivity.previewText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "style/" + PatternData.styleNames[index]));
    }
}
