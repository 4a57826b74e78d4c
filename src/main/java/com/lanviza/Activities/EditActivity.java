package com.lanviza.Activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanviza.R;

import app.wallpaper.utils.ColorData;
import app.wallpaper.utils.PatternData;

/**
 * The editor screen: a canvas that holds the texts made on AddtextActivity, and a button that
 * opens that screen.
 */
public class EditActivity extends AppCompatActivity {

    /**
     * Static so AddtextActivity can add texts while this screen is behind it; each onCreate
     * replaces it.
     */
    public static FrameLayout canvas;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit);
        canvas = findViewById(R.id.edit_canvas);
        findViewById(R.id.btn_edit_addtext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(EditActivity.this, AddtextActivity.class));
            }
        });
    }

    /**
     * Puts the text on the canvas at (x, y), styled as the preview was: the gradient at
     * selectedColorIndex when gradientApplied, else the pattern at that index when
     * multiColorApplied, else the plain colour.
     */
    public static void addText(Context context, String text, int color, int x, int y, boolean multiColorApplied, int selectedColorIndex, boolean gradientApplied) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(36);
        // The colour is set even when a shader follows, so the view keeps the preview's colour.
        textView.setTextColor(color);
        textView.setX(x);
        textView.setY(y);
        // Null keeps the plain colour. When both flags are set, the gradient wins.
        Shader shader = null;
        if (gradientApplied) {
            // The same colours and geometry as AddtextActivity.applyGradient.
            int[][] gradients = {ColorData.rainbow(), ColorData.yellowOrange(), ColorData.redBlue(),
                    ColorData.orangePink(), ColorData.tealGrey(), ColorData.cyanBlue(), ColorData.yellowGreen(),
                    ColorData.ltBlueGreen(), ColorData.dpOrangeBlueGrey(), ColorData.dpOrangePurple(), ColorData.tealPink(),
                    ColorData.purpleOrange(), ColorData.tealLightBlue(), ColorData.cyanLightGreen()};
            // A vertical gradient over 150 px, mirrored beyond; selectedColorIndex must lie within
            // this table.
            shader = new LinearGradient(0f, 0f, 0, 150.0f, gradients[selectedColorIndex], null, Shader.TileMode.MIRROR);
            Matrix gradientMatrix = new Matrix();
            gradientMatrix.setRotate(180);
            shader.setLocalMatrix(gradientMatrix);
        } else if (multiColorApplied) {
            // selectedColorIndex must lie within PatternData.patterns, which AddtextActivity
            // fills.
            shader = new BitmapShader(BitmapFactory.decodeResource(context.getResources(),
                    PatternData.patterns.get(selectedColorIndex).drawableId), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        }
        if (shader != null) {
            // Software layer, as the preview uses for shaded text.
            textView.setLayerType(View.LAYER_TYPE_SOFTWARE, textView.getPaint());
            textView.getPaint().setShader(shader);
        }
        // canvas is set only by EditActivity.onCreate, so that screen must have been created
        // first. Texts stack in call order.
        canvas.addView(textView);
    }
}
