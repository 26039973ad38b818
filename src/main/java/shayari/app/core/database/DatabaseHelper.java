/*
 * When the database file is first created, onCreate builds two tables and fills them: each name in
 * QuoteData.categories gets its array position as its id, and row i of QUOTES becomes that
 * category's quotes. getQuotes then reads one category's quotes back in the order they were
 * inserted. Since categories are looked up by position, QuoteData.categories and QUOTES must stay
 * in the same order.
 */
package shayari.app.core.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import shayari.app.core.util.QuoteData;

/** The quote store of both editors: one row per category (id = its QuoteData position) and its quotes. */
public class DatabaseHelper extends SQLiteOpenHelper {
    /** The quotes created with the database, one row per QuoteData category in the same order. */
    private static final String[][] QUOTES = {
            {"Every road I walk somehow leads back to your smile.",
                    "Your name is the quiet song my heart hums all day.",
                    "In a crowded room my eyes still look only for you."},
            {"Some goodbyes are spoken only by the silence that follows.",
                    "The rain knows my secrets; it falls the way my tears do.",
                    "I kept your chair by the window, though the evenings stay empty."},
            {"Friends are the family we keep choosing, one cup of tea at a time.",
                    "With you, even long silences feel like good conversation.",
                    "Years change our faces, never the way we laugh together."},
            {"Life is a letter written in pencil; keep the eraser kind.",
                    "Small mornings, warm bread, an open window: enough.",
                    "Every sunset is the day saying thank you for staying."},
            {"Begin where your feet are; the path shows itself as you walk.",
                    "One honest step today outweighs a hundred plans for tomorrow.",
                    "Fall, rise, dust off, and walk on a little wiser."}};

    /**
     * SQLiteOpenHelper calls onCreate only when the file does not yet exist, so later changes to
     * QUOTES or to the categories reach existing installs only through a higher version and
     * onUpgrade.
     */
    public DatabaseHelper(Context context) {
        super(context, "quotes.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id is written explicitly rather than generated, so that it equals the category's
        // array position.
        db.execSQL("CREATE TABLE categories (id INTEGER PRIMARY KEY, name TEXT NOT NULL)");
        // AUTOINCREMENT ids only grow, so ordering by id gives the order in which the quotes were
        // inserted.
        db.execSQL("CREATE TABLE quotes (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " category_id INTEGER NOT NULL REFERENCES categories(id), quote TEXT NOT NULL)");
        // QUOTES needs at least as many rows as there are categories, or onCreate throws
        // ArrayIndexOutOfBoundsException; rows beyond that count are never inserted.
        for (int i = 0; i < QuoteData.categories.length; i++) {
            db.execSQL("INSERT INTO categories (id, name) VALUES (?, ?)", new Object[]{i, QuoteData.categories[i]});
            for (String quote : QUOTES[i]) {
                db.execSQL("INSERT INTO quotes (category_id, quote) VALUES (?, ?)", new Object[]{i, quote});
            }
        }
    }

    /**
     * Raising the version number in the constructor runs this method, which leaves both the schema
     * and the data as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only schema so far.
    }

    /** The quotes (Strings) of one category in insertion order; none for an unknown id. */
    public List<Object> getQuotes(int categoryId) {
        List<Object> quotes = new ArrayList<>();
        // The id is bound as text; the integer column's affinity makes SQLite compare it as a
        // number.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT quote FROM quotes WHERE category_id = ? ORDER BY id",
                new String[]{String.valueOf(categoryId)});
        // An unknown id matches no rows and returns an empty list.
        while (cursor.moveToNext()) {
            quotes.add(cursor.getString(0));
        }
        cursor.close();
        // Closing the helper after every read means each call opens the database again.
        close();
        return quotes;
    }
}
