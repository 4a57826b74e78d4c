/*
 * Wraps a SQLiteOpenHelper for quotes.db, version 1, built on the application context. The helper
 * opens nothing until a database is asked for, and its onCreate runs only when the file does not
 * exist yet, so the seeding from the asset happens once per install.
 */
package app.wallpaper.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The app's quotes. openHelper opens the database; on its first opening it creates tblLoveQuotes
 * (the quote text in column index 2) and fills it from assets/quotes.txt, one quote a line.
 */
public class QuoteDatabase {

    public static QuoteDatabase instance;
    public final SQLiteOpenHelper openHelper;
    public SQLiteDatabase database;

    public QuoteDatabase(Context appContext) {
        final Context app = appContext.getApplicationContext();
        openHelper = new SQLiteOpenHelper(app, "quotes.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE tblLoveQuotes (_id INTEGER PRIMARY KEY AUTOINCREMENT, category TEXT, quote TEXT)");
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(app.getAssets().open("quotes.txt"), StandardCharsets.UTF_8))) {
                    for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                        // Values are bound as arguments, so quote marks in a line go in as
                        // written; every line, empty ones included, becomes one row with category
                        // love.
                        db.execSQL("INSERT INTO tblLoveQuotes (category, quote) VALUES (?, ?)", new Object[]{"love", line});
                    }
                } catch (IOException e) {
                    // Throwing out of onCreate aborts the open; the helper runs onCreate in a
                    // transaction, so no half-filled table is kept and the next open tries again.
                    throw new IllegalStateException("quotes.txt", e);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }
}
