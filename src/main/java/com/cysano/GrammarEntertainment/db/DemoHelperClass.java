package com.cysano.GrammarEntertainment.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's store of solved question ids: one row per id, so solving a question again does not
 * count it twice. Each call closes the database again, as its callers never close the helper.
 */
public class DemoHelperClass extends SQLiteOpenHelper {

    public DemoHelperClass(Context context) {
        // Version 1, with an onUpgrade that does nothing.
        super(context, "GrammarEntertainment.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // PRIMARY KEY makes qid unique, which InsertQid relies on.
        db.execSQL("CREATE TABLE solved (qid INTEGER PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Every solved question id. */
    public List<Integer> GetQid() {
        List<Integer> qids = new ArrayList<>();
        // An empty table gives an empty list.
        Cursor cursor = getReadableDatabase().query("solved", new String[]{"qid"}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            qids.add(cursor.getInt(0));
        }
        cursor.close();
        close();
        return qids;
    }

    /** Records a question id as solved; an id already recorded stays a single row. */
    public void InsertQid(int qid) {
        ContentValues values = new ContentValues();
        values.put("qid", qid);
        // When the id is already solved, CONFLICT_IGNORE keeps the existing row instead of
        // failing.
        getWritableDatabase().insertWithOnConflict("solved", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        close();
    }

    /** Clears every solved id, so all grids start again at 0/60. */
    public void DeleteAllQid() {
        // A null where clause deletes every row; the table itself stays.
        getWritableDatabase().delete("solved", null, null);
        close();
    }
}
