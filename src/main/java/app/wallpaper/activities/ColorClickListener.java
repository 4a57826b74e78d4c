package app.wallpaper.activities;

import android.view.View;

import com.lanviza.Activities.AddtextActivity;

/** Gives the preview the colour that the clicked swatch holds in its tag. */
public class ColorClickListener implements View.OnClickListener {

    private final AddtextActivity activity;

    public ColorClickListener(AddtextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The swatch's tag must hold an Integer colour, or the cast throws.
        AddtextActivity.applyTextColor(activity, (Integer) view.getTag());
    }
}
