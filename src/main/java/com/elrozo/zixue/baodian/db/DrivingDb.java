/*
 * Holds the question set being practised, one row per question, keyed by its position in the set.
 * DatikaAdapter rereads all rows to colour the answer sheet by status. COLUMNS, toValues and query
 * are shared with CollectDb, so both tables map to Topic the same way. A column added to COLUMNS
 * also needs matching lines in toValues and query.
 */
package com.elrozo.zixue.baodian.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elrozo.zixue.baodian.ui.entity.Topic;

import java.util.ArrayList;
import java.util.List;

/**
 * The question set on the answer screen. Topic ids are the set's indexes 0..n-1.
 */
public class DrivingDb extends SQLiteOpenHelper {

    /**
     * Package-private so that CollectDb builds its table from the same column list; topicid is
     * left out because each table declares its own key.
     */
    static final String COLUMNS = "status INTEGER, question TEXT, answer TEXT, item1 TEXT, item2 TEXT, "
            + "item3 TEXT, item4 TEXT, explains TEXT, url TEXT";
    private static final String TABLE = "topic";
    private static DrivingDb sInstance;
    private final Context mContext;

    private DrivingDb(Context context) {
        super(context, "driving.db", null, 1);
        mContext = context;
    }

    public static synchronized DrivingDb getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A new Application (a new process) gets a helper of its own.
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new DrivingDb(app);
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A plain INTEGER PRIMARY KEY without AUTOINCREMENT, so the caller's id is the row key and
        // CONFLICT_REPLACE swaps out a row with the same id.
        db.execSQL("CREATE TABLE " + TABLE + " (topicid INTEGER PRIMARY KEY, " + COLUMNS + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Empties the table but keeps it, ready for the next set.
     */
    public void deleteAll() {
        getWritableDatabase().delete(TABLE, null, null);
    }

    /** Adds the topic, or replaces the one with its id (this is also how a status is saved). */
    public void insertOrReplace(Topic topic) {
        getWritableDatabase().insertWithOnConflict(TABLE, null, toValues(topic), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public Topic searchById(long topicid) {
        List<Topic> topics = query(getReadableDatabase().query(TABLE, null, "topicid = ?",
                new String[]{String.valueOf(topicid)}, null, null, null));
        // Null when no row has this id, e.g. id 5 in a set of 5 questions (ids 0 to 4).
        return topics.isEmpty() ? null : topics.get(0);
    }

    public long getCount() {
        // Counts rows with SQL COUNT without loading them.
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE);
    }

    public List<Topic> searchAll() {
        return query(getReadableDatabase().query(TABLE, null, null, null, null, null, "topicid"));
    }

    static ContentValues toValues(Topic topic) {
        ContentValues values = new ContentValues();
        // A null topicid is stored as NULL, which for an INTEGER PRIMARY KEY makes SQLite pick the
        // next rowid.
        values.put("topicid", topic.getTopicid());
        values.put("status", topic.getStatus());
        values.put("question", topic.getQuestion());
        values.put("answer", topic.getAnswer());
        values.put("item1", topic.getItem1());
        values.put("item2", topic.getItem2());
        values.put("item3", topic.getItem3());
        values.put("item4", topic.getItem4());
        values.put("explains", topic.getExplains());
        values.put("url", topic.getUrl());
        return values;
    }

    /**
     * Reads every remaining row into Topics and closes the cursor even when a read throws, so
     * callers pass a fresh cursor and must not touch it afterwards. The cursor must hold every
     * column by name or getColumnIndexOrThrow throws; both helpers query with null columns, which
     * selects all of them.
     */
    static List<Topic> query(Cursor cursor) {
        List<Topic> topics = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                Topic topic = new Topic();
                // The id is read as a long and boxed, so Topics read here never have a null id.
                topic.setTopicid(cursor.getLong(cursor.getColumnIndexOrThrow("topicid")));
                topic.setStatus(cursor.getInt(cursor.getColumnIndexOrThrow("status")));
                topic.setQuestion(cursor.getString(cursor.getColumnIndexOrThrow("question")));
                topic.setAnswer(cursor.getString(cursor.getColumnIndexOrThrow("answer")));
                topic.setItem1(cursor.getString(cursor.getColumnIndexOrThrow("item1")));
                topic.setItem2(cursor.getString(cursor.getColumnIndexOrThrow("item2")));
                topic.setItem3(cursor.getString(cursor.getColumnIndexOrThrow("item3")));
                topic.setItem4(cursor.getString(cursor.getColumnIndexOrThrow("item4")));
                topic.setExplains(cursor.getString(cursor.getColumnIndexOrThrow("explains")));
                topic.setUrl(cursor.getString(cursor.getColumnIndexOrThrow("url")));
                topics.add(topic);
            }
        } finally {
            cursor.close();
        }
        return topics;
    }
}
