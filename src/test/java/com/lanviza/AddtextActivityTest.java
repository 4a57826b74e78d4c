/*
 * Robolectric tests that drive AddtextActivity as a user would. Each test builds an EditActivity
 * and reaches the add-text screen through the editor's button, so the screen gets the intent the
 * editor sends. Helpers click views by id, pick items out of the horizontal rows, and run the
 * add-text dialog. Checks read AddtextActivity's static preview and text, the screen's style
 * fields, and EditActivity.canvas, where done puts the finished text.
 */
package com.lanviza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.Activities.AddtextActivity;
import com.lanviza.Activities.EditActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import app.wallpaper.database.QuoteDatabase;
import app.wallpaper.utils.ColorData;
import app.wallpaper.utils.PatternData;

@RunWith(RobolectricTestRunner.class)
public class AddtextActivityTest {

    private EditActivity editor;
    private AddtextActivity screen;

    @Before
    public void openFromLauncher() {
        // Robolectric keeps the app's statics between tests: each test opens its own database.
        QuoteDatabase.instance = null;
        // A fresh EditActivity per test also replaces the static EditActivity.canvas, so canvas
        // counts start at zero in each test.
        editor = Robolectric.buildActivity(EditActivity.class).setup().get();
        screen = addTextScreen();
    }

    /**
     * Builds the screen from the intent that the editor's button started; calling it again later
     * gives a second screen on the same editor.
     */
    private AddtextActivity addTextScreen() {
        editor.findViewById(R.id.btn_edit_addtext).performClick();
        Intent started = shadowOf(editor).getNextStartedActivity();
        return Robolectric.buildActivity(AddtextActivity.class, started).setup().get();
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
    }

    /**
     * A horizontal scroll view has one child, the row container; the item at index is that
     * container's child, so index 0 is the first sample.
     */
    private View rowItem(int scrollId, int index) {
        return ((ViewGroup) ((ViewGroup) screen.findViewById(scrollId)).getChildAt(0)).getChildAt(index);
    }

    /**
     * Opens the add-text dialog, types text and confirms; idling the main looper runs work the
     * screen posted, such as showing a new dialog. It returns the dialog that was typed into.
     */
    private AlertDialog enterText(String text) {
        click(R.id.btn_addnewtext);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_addtext)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private void assertVisible(boolean visible, int id) {
        assertEquals(visible ? View.VISIBLE : View.GONE, screen.findViewById(id).getVisibility());
    }

    @Test
    public void launcherOpensTheScreenWithThePreviewShown() {
        assertEquals("ADD TEXT", ((Toolbar) screen.findViewById(R.id.addtext_toolbar)).getTitle().toString());
        assertVisible(true, R.id.txt_previewtext);
        assertVisible(false, R.id.recviewmessages);
    }

    /**
     * Builds the screen straight from an intent with id 1 and texttosend, skipping the editor;
     * done still puts the text on the canvas from setUp, so the last child is checked.
     */
    @Test
    public void textSentWithIdOneShowsInThePreviewAndGoesBackOnDone() {
        Intent intent = new Intent().putExtra("id", 1).putExtra("texttosend", "Sent along");
        AddtextActivity sent = Robolectric.buildActivity(AddtextActivity.class, intent).setup().get();
        assertEquals("Sent along", AddtextActivity.previewText.getText().toString());
        shadowOf(sent).clickMenuItem(R.id.addtext_done);
        TextView landed = (TextView) EditActivity.canvas.getChildAt(EditActivity.canvas.getChildCount() - 1);
        assertEquals("Sent along", landed.getText().toString());
    }

    @Test
    public void addTextDialogSetsTheTextAsksAgainWhenEmptyAndCancels() {
        enterText("Sunny day");
        assertEquals("Sunny day", AddtextActivity.previewText.getText().toString());
        assertEquals("Sunny day", AddtextActivity.textValue);

        // An empty entry leaves textValue as it was and puts up a different dialog with an error
        // on its field; cancelling that one closes it without changing the text.
        AlertDialog empty = enterText("");
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(empty, again);
        assertTrue(again.isShowing());
        assertEquals("* Text Required", ((EditText) again.findViewById(R.id.edt_addtext)).getError().toString());
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.isShowing());
        assertEquals("Sunny day", AddtextActivity.textValue);
    }

    @Test
    public void templatesListEveryQuoteAndATapFillsThePreview() throws Exception {
        click(R.id.btn_textetmplates);
        assertVisible(true, R.id.recviewmessages);
        assertVisible(false, R.id.txt_previewtext);
        RecyclerView list = screen.findViewById(R.id.recviewmessages);
        // The expected rows come from the asset file, read relative to the working directory, so
        // the adapter must list every line in order.
        List<String> quotes = Files.readAllLines(Paths.get("src/main/assets/quotes.txt"));
        assertEquals(quotes.size(), list.getAdapter().getItemCount());
        RecyclerView.ViewHolder second = null;
        for (int i = 0; i < quotes.size(); i++) {
            // Each position is bound into a fresh holder by hand, so every quote is checked, not
            // only those on screen; the holder for position 1 is kept to be tapped.
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, i);
            assertEquals(quotes.get(i), ((TextView) row.itemView).getText().toString());
            second = i == 1 ? row : second;
        }
        second.itemView.performClick();
        assertEquals(quotes.get(1), AddtextActivity.previewText.getText().toString());
        assertEquals(quotes.get(1), AddtextActivity.textValue);
        assertVisible(true, R.id.txt_previewtext);
        assertVisible(false, R.id.recviewmessages);
    }

    @Test
    public void styleRowHasASampleEachFontAndAClickSetsThePreviewFont() {
        click(R.id.btn_setstyletext);
        assertVisible(true, R.id.hscrollview_style);
        // The parent of the first sample is the row container, whose child count must equal the
        // four font names.
        assertEquals(PatternData.styleNames.length, ((ViewGroup) rowItem(R.id.hscrollview_style, 0).getParent()).getChildCount());
        rowItem(R.id.hscrollview_style, 2).performClick();
        // Robolectric's shadow typeface records where the font came from; for index 2 the name
        // ends with style/DejaVuSerif.ttf.
        String font = shadowOf(AddtextActivity.previewText.getTypeface()).getFontDescription().getFamilyName();
        assertTrue(font, font.endsWith("style/" + PatternData.styleNames[2]));
    }

    @Test
    public void swatchesColourTheTextAndGradientsFillIt() {
        click(R.id.btn_setcolortext);
        assertVisible(true, R.id.layout_colorplatteADDTEXT);
        rowItem(R.id.hscrollview_color, 3).performClick();
        assertEquals((int) ColorData.textColors().get(3), AddtextActivity.previewText.getCurrentTextColor());
        assertNull(AddtextActivity.previewText.getPaint().getShader());

        click(R.id.btn_multicolorcolorselectADDTEXT);
        assertVisible(false, R.id.layout_colorplatteADDTEXT);
        assertVisible(true, R.id.layout_multicolorplatteADDTEXT);
        // The red-blue button is gradient 2 in ColorData's numbering, which is what
        // selectedColorIndex must hold.
        click(R.id.btn_redbluecolorADDTEXT);
        assertTrue(AddtextActivity.previewText.getPaint().getShader() instanceof LinearGradient);
        assertTrue(screen.gradientApplied);
        assertEquals(2, screen.selectedColorIndex);

        click(R.id.btn_backmulticolorplatterADDTEXT);
        assertVisible(false, R.id.layout_multicolorplatteADDTEXT);
        assertVisible(true, R.id.layout_colorplatteADDTEXT);
        // A solid colour after a gradient clears both the shader and gradientApplied, so done
        // would place plain text.
        rowItem(R.id.hscrollview_color, 0).performClick();
        assertNull(AddtextActivity.previewText.getPaint().getShader());
        assertFalse(screen.gradientApplied);
        click(R.id.btn_backcolorplatterADDTEXT);
        assertVisible(false, R.id.layout_colorplatteADDTEXT);
    }

    @Test
    public void patternsFillTheTextAndAreListedOnce() {
        click(R.id.btn_setpatterntext);
        assertVisible(true, R.id.hscrollview_pattern);
        rowItem(R.id.hscrollview_pattern, 4).performClick();
        assertTrue(AddtextActivity.previewText.getPaint().getShader() instanceof BitmapShader);
        assertTrue(screen.multiColorApplied);
        assertEquals(4, screen.selectedColorIndex);
        // Swatches sit in their own row, yet clicking one removes the pattern just as it removes a
        // gradient.
        rowItem(R.id.hscrollview_color, 1).performClick();
        assertNull(AddtextActivity.previewText.getPaint().getShader());
        assertFalse(screen.multiColorApplied);

        // Opening a second screen must not add the patterns to the static list again: it stays at
        // 52, with one thumbnail each.
        screen = addTextScreen();
        assertEquals(52, PatternData.patterns.size());
        assertEquals(52, ((ViewGroup) rowItem(R.id.hscrollview_pattern, 0).getParent()).getChildCount());
    }

    @Test
    public void doneLandsEachTextOnTheEditorCanvas() {
        enterText("First");
        rowItem(R.id.hscrollview_color, 3).performClick();
        // clickMenuItem reports whether the item was handled; done also finishes the screen.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.addtext_done));
        assertTrue(screen.isFinishing());

        screen = addTextScreen();
        enterText("Second");
        click(R.id.btn_setcolortext);
        click(R.id.btn_multicolorcolorselectADDTEXT);
        click(R.id.btn_tealpinkcolorADDTEXT);
        shadowOf(screen).clickMenuItem(R.id.addtext_done);

        // Both screens added their text to the canvas of this test's editor, in order.
        assertEquals(2, EditActivity.canvas.getChildCount());
        TextView first = (TextView) EditActivity.canvas.getChildAt(0);
        TextView second = (TextView) EditActivity.canvas.getChildAt(1);
        assertEquals("First", first.getText().toString());
        assertEquals((int) ColorData.textColors().get(3), first.getCurrentTextColor());
        assertEquals("Second", second.getText().toString());
        assertTrue(second.getPaint().getShader() instanceof LinearGradient);
        // With no colour picked, the text keeps the preview's own opaque colour.
        assertEquals(Color.BLACK, second.getCurrentTextColor());
    }
}
