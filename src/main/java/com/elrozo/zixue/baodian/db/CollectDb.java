/*
 * Stores collected questions in a database of their own, with the same columns as the current set
 * in DrivingDb. Rows get their own growing ids, so reading them by id gives collection order. The
 * question text is unique, so collecting one question twice keeps a single row.
 */
package com.elrozo.zixue.baodian.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elrozo.zixue.baodian.ui.entity.Topic;

import java.util.List;

/**
 * The collected questions, in the order they were collected. A question is known by its text,
 * since DrivingDb's ids are only indexes of the current set.
 */
public class CollectDb extends SQLiteOpenHelper {

    private static final String TABLE = "collect";
    private static CollectDb sInstance;
    private final Context mContext;

    private CollectDb(Context context) {
        super(context, "collect.db", null, 1);
        mContext = context;
    }

    public static synchronized CollectDb getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A new Application (a new process) gets a helper of its own.
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new CollectDb(app);
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT stops ids from being reused after deletes, so a newly collected question
        // always sorts after older ones.
        db.execSQL("CREATE TABLE " + TABLE + " (topicid INTEGER PRIMARY KEY AUTOINCREMENT, "
                + DrivingDb.COLUMNS + ", UNIQUE (question))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<Topic> searchAll() {
        return DrivingDb.query(getReadableDatabase().query(TABLE, null, null, null, null, null, "topicid"));
    }

    /**
     * Matches the exact question text and counts rows without loading them.
     */
    public boolean isCollected(String question) {
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE, "question = ?", new String[]{question}) > 0;
    }

    public void insert(Topic topic) {
        ContentValues values = DrivingDb.toValues(topic);
        // The DrivingDb index is dropped so SQLite assigns a fresh id; a question already stored
        // hits UNIQUE(question), and CONFLICT_IGNORE skips the insert.
        values.remove("topicid");
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void delete(String question) {
        getWritableDatabase().delete(TABLE, "question = ?", new String[]{question});
    }
}
