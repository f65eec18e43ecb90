/*
 * Opens the app's SQLite database at version 1 and creates the Record table on first creation; an
 * upgrade only logs.
 */
package lib.recorder.core.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 创建数据库,数据库版本更新
 *
 */
public class RecordDbHelper extends SQLiteOpenHelper {
    public RecordDbHelper(Context context) {
        super(context, "test.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        System.out.println("create a database");
        // isPlayed is declared as int because SQLite has no boolean type.
        String sql = "create table Record(id varchar(225), path varchar(225), second int, isPlayed int)";
        sqLiteDatabase.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        System.out.println("onUpgrade");
    }
}
