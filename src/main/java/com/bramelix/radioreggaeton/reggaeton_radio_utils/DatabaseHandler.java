/*
 * Stores favourite stations in the favorite table of radio_favorite.db. Writers insert or delete
 * by radio_id. Readers go through query, which maps each row's five named columns to an ItemRadio
 * in the order the rows were added.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemRadio;

import java.util.ArrayList;
import java.util.List;

// The favourite stations, kept in SQLite
public class DatabaseHandler extends SQLiteOpenHelper {

    private static final String TABLE_FAVORITE = "favorite";
    private static final String[] COLUMNS = {"radio_id", "radio_name", "radio_image", "radio_url", "category_name"};

    public DatabaseHandler(Context context) {
        // Database version 1; raising it runs onUpgrade, which drops the table and every saved
        // favourite with it.
        super(context, "radio_favorite.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The autoincrement id is used for ordering; radio_id has no unique constraint.
        db.execSQL("CREATE TABLE " + TABLE_FAVORITE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, radio_id TEXT, radio_name TEXT,"
                + " radio_image TEXT, radio_url TEXT, category_name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVORITE);
        onCreate(db);
    }

    public void AddtoFavorite(ItemRadio radio) {
        ContentValues values = new ContentValues();
        values.put("radio_id", radio.getRadio_id());
        values.put("radio_name", radio.getRadio_name());
        values.put("radio_image", radio.getRadio_image());
        values.put("radio_url", radio.getRadio_url());
        values.put("category_name", radio.getCategory_name());
        // Each call inserts a new row.
        getWritableDatabase().insert(TABLE_FAVORITE, null, values);
    }

    public void RemoveFav(ItemRadio radio) {
        // Deletes every row with this radio_id, so repeated entries go together; a station with no
        // row deletes nothing.
        getWritableDatabase().delete(TABLE_FAVORITE, "radio_id = ?", new String[]{radio.getRadio_id()});
    }

    public List<ItemRadio> getAllData() {
        return query(null, null);
    }

    public List<ItemRadio> getFavRow(String id) {
        return query("radio_id = ?", new String[]{id});
    }

    public boolean checkFav(String id) {
        // True when at least one row has this id.
        return getFavRow(id).size() > 0;
    }

    private List<ItemRadio> query(String selection, String[] args) {
        List<ItemRadio> list = new ArrayList<>();
        // Sorted by id, so the list follows the order in which stations were added.
        Cursor cursor = getReadableDatabase().query(TABLE_FAVORITE, COLUMNS, selection, args, null, null, "id");
        while (cursor.moveToNext()) {
            // Column indexes follow COLUMNS: 0 is radio_id and 4 is category_name, the order this
            // ItemRadio constructor takes.
            list.add(new ItemRadio(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)));
        }
        // Only the cursor is closed; the helper keeps the database open.
        cursor.close();
        return list;
    }
}
