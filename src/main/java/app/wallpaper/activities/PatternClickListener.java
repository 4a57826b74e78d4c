/*
 * Turns a click on a pattern thumbnail into a tiled bitmap fill for the static preview text. It
 * then sets the activity's three style fields so that EditActivity.addText, which checks
 * gradientApplied before multiColorApplied, rebuilds the same pattern from selectedColorIndex when
 * the text is placed.
 */
package app.wallpaper.activities;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.widget.TextView;

import com.lanviza.Activities.AddtextActivity;

import app.wallpaper.utils.PatternData;

/**
 * Fills the preview's text with pattern number index, tiled, and records it for the done action
 * as applyGradient records a gradient.
 */
public class PatternClickListener implements View.OnClickListener {

    private final AddtextActivity activity;
    private final int index;

    public PatternClickListener(AddtextActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        TextView previewText = AddtextActivity.previewText;
        // REPEAT on both axes tiles the decoded bitmap at its own size across the glyphs; index
        // must lie within PatternData.patterns or get throws.
        Shader pattern = new BitmapShader(BitmapFactory.decodeResource(activity.getResources(),
                PatternData.patterns.get(index).drawableId), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        previewText.setLayerType(View.LAYER_TYPE_SOFTWARE, previewText.getPaint());
        activity.updatePreview(previewText.getText().toString());
        previewText.getPaint().setShader(pattern);
        activity.multiColorApplied = true;
        activity.gradientApplied = false;
        activity.selectedColorIndex = index;
    }
}
