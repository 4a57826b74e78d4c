/*
 * Builds a screen for composing one text item and handing it to EditActivity.addText. onCreate
 * binds the views, loads strings from the tblLoveQuotes table into a list, and fills three
 * horizontal strips: one sample label per font in PatternData.styleNames, one tinted swatch per
 * entry of ColorData.textColors(), and one thumbnail per PatternData.patterns entry. Toolbar
 * buttons in onClick toggle which strip or palette is visible and pick one of fourteen gradients,
 * and showAddTextDialog sets the text. The choices live in textValue, textColor, gradientApplied
 * and selectedColorIndex, which the done menu item sends on before the screen closes.
 */
package com.lanviza.Activities;

import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.lanviza.R;

import app.wallpaper.activities.StyleClickListener;
import app.wallpaper.activities.ColorClickListener;
import app.wallpaper.activities.PatternClickListener;
import app.wallpaper.adapters.QuotesAdapter;
import app.wallpaper.database.QuoteDatabase;
import app.wallpaper.models.PatternItem;
import app.wallpaper.utils.ColorData;
import app.wallpaper.utils.PatternData;

import java.util.ArrayList;

/**
 * Implementing View.OnClickListener lets the single onClick method serve all 22 buttons wired in
 * bindViews; the views built in onCreate get their own listener objects instead.
 */
public class AddtextActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so these views belong to whichever instance last ran bindViews, which reassigns them
     * on every call.
     */
    public static RecyclerView recyclerView;
    /**
     * Static and seeded with "hello", so a value set by an earlier instance carries into the next
     * one unless the intent or the dialog replaces it; this is the text sent on done.
     */
    public static String textValue="hello";
    public Toolbar toolbar;
    public static TextView previewText;
    public LinearLayout colorPalette,multiColorPalette;
    public ImageView templatesButton,backColorPlatterButton,backMultiColorPlatterButton,multiColorSelectButton;
    public ImageView rainbowColorButton,yellowOrangeColorButton,redBlueColorButton,orangePinkColorButton,tealGreyColorButton,cyanBlueColorButton,yellowGreenColorButton,ltBlueGreenColorButton,dpOrangeBlueGreyColorButton,dpOrangePurpleColorButton,tealPinkColorButton,purpleOrangeColorButton,tealLightBlueColorButton,cyanLightGreenColorButton;
    public ImageView patternButton;
    public ImageView addNewTextButton,setStyleButton,setColorButton;
    public EditText inputEditText;
    public HorizontalScrollView patternScroll;
    public HorizontalScrollView colorScroll;
    public HorizontalScrollView styleScroll;
    /**
     * Seeded from the preview's colour in onCreate and changed only by setTextColor; picking a
     * gradient leaves it holding the last solid colour.
     */
    public int textColor;
    /**
     * Only read here, when done is pressed; nothing in this class assigns them, so they stay 0
     * unless set from outside.
     */
    public int xPosition,yPosition;
    /**
     * Holds the int extra "id"; when it is absent it is 0, and only 1 makes onCreate take the
     * incoming "texttosend" text.
     */
    public int sourceMode;
    /**
     * Each gradient button sets this to true before calling applyGradient, which does nothing
     * while it is false; setTextColor clears it again.
     */
    public boolean gradientApplied=false;
    /**
     * Cleared by setTextColor, and read there and in the done handler.
     */
    public boolean multiColorApplied=false;
    /**
     * Matches the position passed to applyGradient, 0 to 13. It keeps the last pick even after
     * setTextColor clears gradientApplied, so addText receives both the flag and the index.
     */
    public int selectedColorIndex=0;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set before setContentView so the layout is laid out without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_addtext);
        bindViews();
        // Example: an intent with id 1 and texttosend "Hi" shows "Hi" and makes it the text sent
        // on done. Any other id keeps the layout's preview text and the current static textValue.
        sourceMode = getIntent().getIntExtra("id", 0);
        if (sourceMode == 1) {
            String text = getIntent().getStringExtra("texttosend");
            bindViews();
            previewText.setText(text);
            textValue = text;
        }
        // Reverses what bindViews just did, so the screen opens on the preview rather than on the
        // list.
        previewText.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // Without this seed, pressing done before any colour is picked would send 0, which is
        // fully transparent black.
        textColor = previewText.getCurrentTextColor();
        // The database helper is created lazily and stored in a shared static, so later creations
        // of this screen reuse the same object.
        if (QuoteDatabase.instance == null) {
            QuoteDatabase.instance = new QuoteDatabase(this);
        }
        QuoteDatabase quoteDatabaseInstance = QuoteDatabase.instance;
        // The writable database is kept in the helper's field only while the rows are read, then
        // closed after the cursor.
        quoteDatabaseInstance.database = quoteDatabaseInstance.openHelper.getWritableDatabase();
        ArrayList<String> quotes = new ArrayList<>();
        // SELECT * returns every column and only the column at index 2 is kept. With an empty
        // table moveToFirst fails, isAfterLast is already true, and the list stays empty.
        Cursor cursor = quoteDatabaseInstance.database.rawQuery("SELECT * FROM tblLoveQuotes", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            quotes.add(cursor.getString(2));
            cursor.moveToNext();
        }
        cursor.close();
        if (quoteDatabaseInstance.database != null) {
            quoteDatabaseInstance.database.close();
        }
        // The list is vertical and not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets this activity and the strings in table order.
        QuotesAdapter quotesAdapter = new QuotesAdapter(this, quotes);
        recyclerView.setAdapter(quotesAdapter);

        // Any exception here, such as a missing font file, is printed and the rest of onCreate
        // still runs. Labels built before the failure stay in the local layout, but addView at the
        // end is skipped, so no style strip appears.
        try {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER);
            for (int j = 0; j < PatternData.styleNames.length; j++) {
                TextView tv = new TextView(this);
                linearLayout.addView(tv);
                tv.setText("Text");
                tv.setTextColor(Color.BLACK);
                tv.setTextSize(24);
                // Each label shows its own font, loaded from the assets folder "style/" plus the
                // name; StyleClickListener gets the same index j.
                tv.setTypeface(Typeface.createFromAsset(getAssets(), "style/" + PatternData.styleNames[j]));
                tv.setPadding(20, 8, 20, 8);
                // Set on the container on every pass; the result is the same as setting it once.
                linearLayout.setBackgroundColor(Color.parseColor("#e6e6e6"));
                tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                tv.setOnClickListener(new StyleClickListener(this, j));
            }
            styleScroll.addView(linearLayout);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // Builds one colour swatch for each entry in ColorData.textColors(). Each swatch
            // has its colour stored in its tag, and the same tinted image is used for all of them.
            // The view id is set to the list index, so ColorClickListener can read either one.
            if (!ColorData.textColors().isEmpty()) {
                LinearLayout linearLayout = new LinearLayout(this);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                for (int j = 0; j < ColorData.textColors().size(); j++) {
                    ImageView iv = new ImageView(this);
                    iv.setId(j);
                    iv.setTag(ColorData.textColors().get(j));
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    iv.setImageResource(R.drawable.img_color);
                    // MULTIPLY tints the shared img_color drawable per swatch: white pixels take
                    // the swatch colour, and darker ones stay darker.
                    iv.setColorFilter(new PorterDuffColorFilter(ColorData.textColors().get(j), PorterDuff.Mode.MULTIPLY));
                    linearLayout.addView(iv);
                    iv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    iv.setOnClickListener(new ColorClickListener(this));
                }
                colorScroll.addView(linearLayout);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            // PatternData.patterns is reached through the class, so it outlives this screen; the
            // emptiness check fills it with the 52 pattern drawables only once instead of
            // appending duplicates on every creation.
            if (PatternData.patterns.isEmpty()) {
                PatternData.patterns.add(new PatternItem(R.drawable.pattern1));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern2));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern3));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern4));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern5));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern6));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern7));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern8));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern9));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern10));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern11));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern12));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern13));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern14));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern15));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern16));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern17));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern18));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern19));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern20));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern21));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern22));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern23));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern24));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern25));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern26));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern27));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern28));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern29));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern30));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern31));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern32));

                PatternData.patterns.add(new PatternItem(R.drawable.pattern33));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern34));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern35));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern36));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern37));

                PatternData.patterns.add(new PatternItem(R.drawable.pattern38));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern39));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern40));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern41));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern42));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern43));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern44));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern45));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern46));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern47));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern48));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern49));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern50));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern51));
                PatternData.patterns.add(new PatternItem(R.drawable.pattern52));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Builds one thumbnail per pattern from the list filled above, so the index j passed to
        // PatternClickListener is the item's list position.
        try {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int j = 0; j < PatternData.patterns.size(); j++) {
                ImageView iv = new ImageView(this);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The bitmap comes from PatternData.loadBitmap with the drawable id and the
                // arguments 90, 90, and is shown in a 100 by 100 pixel cell cropped to the centre.
                iv.setImageBitmap(PatternData.loadBitmap(getResources(), PatternData.patterns.get(j).drawableId, 90, 90));
                linearLayout.addView(iv);
                iv.setLayoutParams(new LinearLayout.LayoutParams(100, 100));
                iv.setOnClickListener(new PatternClickListener(this, j));
            }
            patternScroll.addView(linearLayout);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The title, back icon and finish-on-navigation are set only when an action bar exists
        // after setSupportActionBar.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("ADD TEXT");
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_back));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        // The preview starts in the font at index 0, the same font as the first label in the style
        // strip.
        previewText.setTypeface(Typeface.createFromAsset(getAssets(), "style/" + PatternData.styleNames[0]));

    }


    /**
     * Looks up every view in activity_addtext and routes 14 gradient buttons and 8 control buttons
     * to onClick. It ends with the list visible and the preview hidden, the same state the
     * templates button sets, so any call to it resets those two views.
     */
    public final void bindViews() {
        recyclerView = findViewById(R.id.recviewmessages);
        toolbar = findViewById(R.id.addtext_toolbar);
        colorPalette = findViewById(R.id.layout_colorplatteADDTEXT);
        multiColorPalette = findViewById(R.id.layout_multicolorplatteADDTEXT);
        backColorPlatterButton = findViewById(R.id.btn_backcolorplatterADDTEXT);
        backMultiColorPlatterButton = findViewById(R.id.btn_backmulticolorplatterADDTEXT);
        multiColorSelectButton = findViewById(R.id.btn_multicolorcolorselectADDTEXT);

        rainbowColorButton = findViewById(R.id.btn_rainbowcolorADDTEXT);
        yellowOrangeColorButton = findViewById(R.id.btn_yelloworangecolorADDTEXT);
        redBlueColorButton = findViewById(R.id.btn_redbluecolorADDTEXT);
        orangePinkColorButton = findViewById(R.id.btn_orangepinkcolorADDTEXT);
        tealGreyColorButton = findViewById(R.id.btn_tealgreycolorADDTEXT);
        cyanBlueColorButton = findViewById(R.id.btn_cyanbluecolorADDTEXT);
        yellowGreenColorButton = findViewById(R.id.btn_yellowgreencolorADDTEXT);
        ltBlueGreenColorButton = findViewById(R.id.btn_ltbluegreencolorADDTEXT);
        dpOrangeBlueGreyColorButton = findViewById(R.id.btn_dporangebluegreycolorADDTEXT);
        dpOrangePurpleColorButton = findViewById(R.id.btn_dporangepurplecolorADDTEXT);
        tealPinkColorButton = findViewById(R.id.btn_tealpinkcolorADDTEXT);
        purpleOrangeColorButton = findViewById(R.id.btn_purpleorangecolorADDTEXT);
        tealLightBlueColorButton = findViewById(R.id.btn_teallightbluecolorADDTEXT);
        cyanLightGreenColorButton = findViewById(R.id.btn_cyanlightgreencolorADDTEXT);

        rainbowColorButton.setOnClickListener(this);
        yellowOrangeColorButton.setOnClickListener(this);
        redBlueColorButton.setOnClickListener(this);
        orangePinkColorButton.setOnClickListener(this);
        tealGreyColorButton.setOnClickListener(this);
        cyanBlueColorButton.setOnClickListener(this);
        yellowGreenColorButton.setOnClickListener(this);
        ltBlueGreenColorButton.setOnClickListener(this);
        dpOrangeBlueGreyColorButton.setOnClickListener(this);
        dpOrangePurpleColorButton.setOnClickListener(this);
        tealPinkColorButton.setOnClickListener(this);
        purpleOrangeColorButton.setOnClickListener(this);
        tealLightBlueColorButton.setOnClickListener(this);
        cyanLightGreenColorButton.setOnClickListener(this);

        addNewTextButton = findViewById(R.id.btn_addnewtext);
        templatesButton = findViewById(R.id.btn_textetmplates);
        setStyleButton = findViewById(R.id.btn_setstyletext);
        setColorButton = findViewById(R.id.btn_setcolortext);
        patternButton = findViewById(R.id.btn_setpatterntext);
        // previewText is static, so this lookup also changes what the static applyTextColor path
        // will draw on.
        previewText = findViewById(R.id.txt_previewtext);
        patternScroll = findViewById(R.id.hscrollview_pattern);
        colorScroll = findViewById(R.id.hscrollview_color);
        styleScroll = findViewById(R.id.hscrollview_style);


        previewText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        addNewTextButton.setOnClickListener(this);
        templatesButton.setOnClickListener(this);
        setStyleButton.setOnClickListener(this);
        setColorButton.setOnClickListener(this);
        patternButton.setOnClickListener(this);
        backColorPlatterButton.setOnClickListener(this);
        backMultiColorPlatterButton.setOnClickListener(this);
        multiColorSelectButton.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates addtext_menu, which holds the done item handled below.
        getMenuInflater().inflate(R.menu.addtext_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
   public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.addtext_done) {
           return super.onOptionsItemSelected(menuItem);
       }
        EditActivity.addText(getApplicationContext(), textValue, textColor, xPosition, yPosition,multiColorApplied,selectedColorIndex,gradientApplied);
        finish();
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Shows the preview before the dialog opens, so the entered text appears in place once
            // it is accepted.
            case R.id.btn_addnewtext:
                previewText.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                showAddTextDialog();
                break;
            case R.id.btn_textetmplates:
                previewText.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                break;
            // Toggles the solid-colour palette and closes the pattern and style strips; the
            // multi-colour palette is left as it is. Example: palette gone, so it becomes visible.
            case R.id.btn_setcolortext:
                if (colorPalette.getVisibility() == View.GONE) {
                    colorPalette.setVisibility(View.VISIBLE);

                } else {
                    colorPalette.setVisibility(View.GONE);

                }
                patternScroll.setVisibility(View.GONE);
                styleScroll.setVisibility(View.GONE);
                break;
            // Both branches hide the pattern, colour and multi-colour views; the only difference
            // is whether the style strip ends up visible or hidden.
            case R.id.btn_setstyletext:
                if (styleScroll.getVisibility() == View.GONE) {
                    patternScroll.setVisibility(View.GONE);
                    colorPalette.setVisibility(View.GONE);
                    multiColorPalette.setVisibility(View.GONE);
                    styleScroll.setVisibility(View.VISIBLE);
                } else {
                    styleScroll.setVisibility(View.GONE);
                    colorPalette.setVisibility(View.GONE);
                    multiColorPalette.setVisibility(View.GONE);
                    patternScroll.setVisibility(View.GONE);
                }
                break;
            // Toggles the pattern strip and hides the other three views whichever way it went.
            case R.id.btn_setpatterntext:
                if (patternScroll.getVisibility() == View.GONE) {
                    patternScroll.setVisibility(View.VISIBLE);
                } else {
                    patternScroll.setVisibility(View.GONE);
                }
                colorPalette.setVisibility(View.GONE);
                multiColorPalette.setVisibility(View.GONE);
                styleScroll.setVisibility(View.GONE);
                break;
            case R.id.btn_backcolorplatterADDTEXT:
                colorPalette.setVisibility(View.GONE);
               break;
            // Goes back only when the multi-colour palette is the one showing, returning to the
            // solid palette.
            case R.id.btn_backmulticolorplatterADDTEXT:
                if (multiColorPalette.getVisibility() == View.VISIBLE){
                    multiColorPalette.setVisibility(View.GONE);
                    colorPalette.setVisibility(View.VISIBLE);
                }
                break;
            // The multi-colour palette can only be opened from the visible solid palette, which it
            // replaces.
            case R.id.btn_multicolorcolorselectADDTEXT:
                if (colorPalette.getVisibility() == View.VISIBLE) {
                    colorPalette.setVisibility(View.GONE);
                    multiColorPalette.setVisibility(View.VISIBLE);
                }
                break;
            // Each gradient case sets the flag first, because applyGradient ignores calls while it
            // is false, and records the same index it passes. Example: teal-pink stores 10 and
            // draws ColorData.tealPink().
            case R.id.btn_rainbowcolorADDTEXT:
                gradientApplied=true;
                selectedColorIndex=0;
                applyGradient(0);
                break;
            case R.id.btn_yelloworangecolorADDTEXT:
                gradientApplied=true;
                selectedColorIndex = 1;
                applyGradient(1);
                break;
            case R.id.btn_redbluecolorADDTEXT:
                gradientApplied = true;
                selectedColorIndex = 2;
                applyGradient(2);
                break;
            case R.id.btn_orangepinkcolorADDTEXT:
                gradientApplied = true;
                selectedColorIndex = 3;
                applyGradient(3);
                break;
            case R.id.btn_tealgreycolorADDTEXT:
                gradientApplied = true;
                selectedColorIndex = 4;
                applyGradient(4);
                break;
            case R.id.btn_cyanbluecolorADDTEXT:
                gradientApplied = true;
                selectedColorIndex = 5;
                applyGradient(5);
                break;
            case R.id.btn_yellowgreencolorADDTEXT:
                gradientApplied = true;
                selectedColorIndex = 6;
                applyGradient(6);
                break;
            case R.id.btn_ltbluegreencolorADDTEXT:
                gradientApplied = true;
                selectedColorIndex = 7;
                applyGradient(7);
                break;
            case R.id.btn_dporangebluegreycolorADDTEXT:
                gradientApplied = true;
                selectedColorIndex = 8;
                applyGradient(8);
                break;
            case R.id.btn_dporangepurplecolorADDTEXT:
                gradientApplied = true;
                selectedColorIndex = 9;
                applyGradient(9);
                break;
            case R.id.btn_tealpinkcolorADDTEXT:
                gradientApplied = true;
                selectedColorIndex = 10;
                applyGradient(10);
                break;
            case R.id.btn_purpleorangecolorADDTEXT:
                gradientApplied = true;
                selectedColorIndex = 11;
                applyGradient(11);
                break;
            case R.id.btn_teallightbluecolorADDTEXT:
                gradientApplied = true;
                selectedColorIndex =12;
                applyGradient(12);
                break;
            case R.id.btn_cyanlightgreencolorADDTEXT:
                gradientApplied = true;
                selectedColorIndex = 13;
                applyGradient(13);
                break;
        }
    }

    /**
     * Each call inflates a new layout and points inputEditText at its field, so the OK handler
     * reads whichever field was inflated last. Any exception while building the dialog is printed,
     * and no dialog appears.
     */
    public final void showAddTextDialog() {
        try {

            View dialogView = LayoutInflater.from(this).inflate(R.layout.addtext_edittext, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertNativeStyle);
            builder.setTitle("Add New Text");
            builder.setView(dialogView);
            inputEditText = dialogView.findViewById(R.id.edt_addtext);
            inputEditText.requestFocus();
            inputEditText.setHint("Enter Text");
            // Gives a visible hint and a fixed text colour for the field, separate from the colour
            // chosen for the preview.
            inputEditText.setTextColor(Color.parseColor("#4d6571"));
            DialogInterface.OnClickListener positiveClickListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    // An empty entry opens a fresh dialog and sets the error on its new field.
                    // Text made only of spaces is accepted, because it is not trimmed.
                    String enteredText = inputEditText.getText().toString();
                    if (enteredText.equals("")) {
                        showAddTextDialog();
                        inputEditText.setError("* Text Required");
                    } else {
                        previewText.setText(enteredText);
                        textValue=enteredText;
                    }
                }

            };
            // AlertDialog closes itself after a button click, so on OK the accepted text is copied
            // to both the preview and textValue, keeping them the same.
            builder.setPositiveButton("OK", positiveClickListener);
            DialogInterface.OnClickListener negativeClickListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }


            };
            // Cancel leaves the preview and textValue as they were.
            builder.setNegativeButton("CANCEL", negativeClickListener);
             builder.create().show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Every non-null argument ends in a setText call on the preview. Example: "" while "Hi" is
     * showing sets "Hi" again, and "Bye" replaces it. A null argument throws inside the try and is
     * only printed.
     */
    public final void updatePreview(String text) {
        try {

            if (!text.equals("")) {
                previewText.setText(text);
            } else {
                previewText.setText(previewText.getText().toString());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Chooses a colour array by position 0 to 13, then paints the preview's glyphs with a vertical
     * linear gradient. A position outside that range leaves the array empty; LinearGradient
     * rejects fewer than two colours, so the exception is printed and the text keeps its previous
     * look.
     */
    public void applyGradient(int position) {
        int colors[] = new int[]{};
            try {
                if (gradientApplied) {
                    if (position == 0) {
                        colors = ColorData.rainbow();
                    } else if (position == 1) {
                        colors = ColorData.yellowOrange();
                    } else if (position == 2) {
                        colors = ColorData.redBlue();
                    } else if (position == 3) {
                        colors = ColorData.orangePink();
                    }else if (position == 4) {
                        colors = ColorData.tealGrey();
                    }
                    else if (position == 5) {
                        colors = ColorData.cyanBlue();
                    }
                    else if (position == 6) {
                        colors = ColorData.yellowGreen();
                    }
                    else if (position == 7) {
                        colors = ColorData.ltBlueGreen();
                    }
                    else if (position == 8) {
                        colors = ColorData.dpOrangeBlueGrey();
                    }
                    else if (position == 9) {
                        colors = ColorData.dpOrangePurple();
                    }
                    else if (position == 10) {
                        colors = ColorData.tealPink();
                    }
                    else if (position == 11) {
                        colors = ColorData.purpleOrange();
                    }
                    else if (position == 12) {
                        colors = ColorData.tealLightBlue();
                    }
                    else if (position == 13) {
                        colors = ColorData.cyanLightGreen();
                    }

                    // The gradient runs from y 0 to 150 pixels, and MIRROR reflects it beyond
                    // that. With null positions the colours are spread evenly. Example: three
                    // colours sit at 0, 75 and 150.
                    Shader gradient = new LinearGradient(0f, 0f, 0, 150.0f, colors, null, Shader.TileMode.MIRROR);
                    Matrix gradientMatrix = new Matrix();
                    gradientMatrix.setRotate(180);
                    gradient.setLocalMatrix(gradientMatrix);
                    // The shader is put on the text's own paint after setText, and it then draws
                    // the glyphs in place of the text colour until setTextColor removes it.
                    previewText.setLayerType(View.LAYER_TYPE_SOFTWARE, previewText.getPaint());
                    updatePreview(previewText.getText().toString());
                    previewText.getPaint().setShader(gradient);
                }

            } catch (Exception e) {

                e.printStackTrace();
            }

    }

    /**
     * Static entry point for callers that hold only an activity reference; it forwards to that
     * instance's setTextColor.
     */
    public static void applyTextColor(AddtextActivity activity, int color) {
        activity.setTextColor(color);
    }

    /**
     * Both branches set the preview colour and textColor. When a gradient or multi-colour effect
     * is active, the shader is also removed and both flags are cleared, so a solid colour replaces
     * it. Example: after rainbow, a swatch clears the shader and sets the flag to false, while
     * selectedColorIndex stays 0.
     */
    public final void setTextColor(int color)
    {
        try
        {
            if (gradientApplied == false && multiColorApplied==false) {
                previewText.setTextColor(color);
                textColor = color;
            } else {
                previewText.getPaint().setShader(null);
                previewText.setTextColor(color);
                textColor = color;
                gradientApplied = false;
                multiColorApplied = false;
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
