/*
 * Keeps a local SQLite file, ratings.db, with a ratings table of per-project rating rows and a
 * Student table of user id, password and name. insertData adds a rating row. getAllData and
 * GetStudentId hand back open cursors, which the caller must close. LogInStudent checks a user id
 * and password pair against Student. Every method opens the database through getWritableDatabase,
 * which builds the tables on first use.
 */
package com.brirozo.ictcarnival.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Helper for ratings.db with two tables, ratings and Student. Columns other than id have no
 * declared type, so SQLite keeps each value as it was given.
 */
public class DBHepler extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "ratings.db";
    public static final String RATINGS_COLUMN_PID = "pid";
    public static final String RATINGS_COLUMN_TOTAL_RATES = "totalrates";
    public static final String RATINGS_COLUMN_TOTAL_MARKS = "totalmarks";
    public static final String RATINGS_COLUMN_TOTAL_USERS = "totalusers";
    public static final String RATINGS_COLUMN_UID = "uid";
    public static final String RATINGS_COLUMN_RATING = "rating";
    public static final String RATINGS_COLUMN_MARKS = "marks";

    public DBHepler(Context context) {

        // Version 1; raising this number makes onUpgrade run on databases that already exist.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        String stData="create table ratings (id integer primary key, pid, totalrates, totalmarks, totalusers, uid, rating, marks);";

        sqLiteDatabase.execSQL(stData);
        sqLiteDatabase.execSQL("create table Student (userId, pass, name);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Drops the ratings table and its rows before onCreate builds the schema again.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS ratings;");
        onCreate(sqLiteDatabase);
    }
    public boolean insertData(String pid, String totalrates, String totalmarks, String totalusers, String uid, String rating, String marks)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(RATINGS_COLUMN_PID, pid);
        contentValues.put(RATINGS_COLUMN_TOTAL_RATES, totalrates);
        contentValues.put(RATINGS_COLUMN_TOTAL_MARKS, totalmarks);
        contentValues.put(RATINGS_COLUMN_TOTAL_USERS, totalusers);
        contentValues.put(RATINGS_COLUMN_UID, uid);
        contentValues.put(RATINGS_COLUMN_RATING, rating);
        contentValues.put(RATINGS_COLUMN_MARKS, marks);
        // The row id returned by insert is not checked, so this method returns true in every case.
        db.insert("ratings", null, contentValues);
        return true;
    }
    public Cursor getAllData() {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery( "select * from ratings", null );
    }
    public Cursor GetStudentId(){
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery( "select userId from Student", null );
    }
    public int  LogInStudent( String userId, String pass){
        SQLiteDatabase db = this.getWritableDatabase();
        int loggedIn=0;
        // Bound arguments; String.valueOf keeps null values as the text "null"
        Cursor res =  db.rawQuery( "select name from Student where userId=? and pass=?;",
                new String[]{String.valueOf(userId), String.valueOf(pass)} );
        // loggedIn becomes 1 only when some Student row matches both userId and pass exactly. For
        // example, a userId of "a1" with a wrong pass gives zero rows, so the method returns 0.
        if(res != null  && res.getCount() > 0){
            if(res.moveToFirst()) {
                loggedIn=1;
            }
        }
        res.close();

        return loggedIn;
    }
}
