/*
 * Maps Record objects to rows of the Record table with toValues, and back again in queryAll. The
 * duration is stored in column "second" and the played flag in isPlayed as 1 or 0. Each call gets
 * its database from the helper created in the constructor, and update matches rows by the id from
 * getRecordId.
 */
package lib.recorder.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lib.recorder.core.adapter.Record;

import java.util.ArrayList;
import java.util.List;

/**
 * The recordings of the recorder demo, kept in RecordDbHelper's Record table of test.db.
 */
public class RecordDao {
    public final RecordDbHelper helper;

    public RecordDao(Context context) {
        helper = new RecordDbHelper(context);
    }

    public void insert(Record record) {
        helper.getWritableDatabase().insert("Record", null, toValues(record));
    }

    public void update(Record record) {
        // Updates every row whose id equals the record's id; if no row matches, nothing changes.
        helper.getWritableDatabase().update("Record", toValues(record), "id = ?", new String[]{record.getRecordId()});
    }

    /** All recordings, oldest first. */
    public List<Record> queryAll() {
        List<Record> records = new ArrayList<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        // The projection's column order fixes the indexes 0 to 3 read below, so changing one means
        // changing the other; try-with-resources closes the cursor.
        try (Cursor cursor = db.query("Record", new String[]{"id", "path", "second", "isPlayed"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                Record record = new Record();
                record.setRecordId(cursor.getString(0));
                record.setFilePath(cursor.getString(1));
                record.setDuration(cursor.getInt(2));
                // Any stored value other than 1 reads as not played, which matches toValues
                // writing only 1 or 0.
                record.setPlayed(cursor.getInt(3) == 1);
                records.add(record);
            }
        }
        return records;
    }

    /**
     * Static, so it can build the row values without a DAO instance; insert and update both use
     * it.
     */
    public static ContentValues toValues(Record record) {
        ContentValues values = new ContentValues();
        values.put("id", record.getRecordId());
        values.put("path", record.getFilePath());
        values.put("second", record.getDuration());
        values.put("isPlayed", record.isPlayed() ? 1 : 0);
        return values;
    }
}
