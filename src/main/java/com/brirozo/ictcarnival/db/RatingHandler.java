package com.brirozo.ictcarnival.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper for database ratings1s, table rat1e. This is a separate file from the ratings.db used by
 * DBHepler, so rows written through one helper are not seen by the other.
 */
public class RatingHandler extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "ratings1s";

    // Ratings table name
    private static final String TABLE_RATING = "rat1e";

    // Ratings table column names
    private static final String KEY_ID = "id";
    /**
     * The project id column is actually named "pic". Any query must use KEY_PID rather than the
     * literal "pid".
     */
    private static final String KEY_PID = "pic";
    private static final String KEY_TOTAL_RATES = "totalrates";
    private static final String KEY_TOTAL_MARKS = "totalmarks";
    private static final String KEY_TOTAL_USERS = "totalusers";
    private static final String KEY_UID = "uid";
    private static final String KEY_RATING = "rating";
    private static final String KEY_MARKS = "marks";


    public RatingHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every value column is TEXT, so totals come back as strings and the caller must parse
        // them for arithmetic. This order fixes indexes 0 to 7, which getAllRatings reads by
        // position.
        String CREATE_RATINGS_TABLE = "CREATE TABLE " + TABLE_RATING + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_PID + " TEXT,"
                + KEY_TOTAL_RATES +" TEXT,"+ KEY_TOTAL_MARKS + " TEXT,"+ KEY_TOTAL_USERS + " TEXT,"+KEY_UID+" TEXT,"+KEY_RATING+" TEXT,"+KEY_MARKS+" TEXT"+")";
        db.execSQL(CREATE_RATINGS_TABLE);
    }

    /**
     * Any version change discards all stored ratings.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RATING);

        // Create tables again
        onCreate(db);
    }

    // Adding new rating
    public void addRating(RatingModel rating) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // id is not put, so SQLite assigns it and the model's rate id is ignored.
        values.put(KEY_PID, rating.getPid());
        values.put(KEY_TOTAL_RATES, rating.getTotalRates());
        values.put(KEY_TOTAL_MARKS, rating.getTotalMarks());
        values.put(KEY_TOTAL_USERS, rating.getTotalUsers());
        values.put(KEY_UID, rating.getUID());
        values.put(KEY_RATING, rating.getRATING());
        values.put(KEY_MARKS, rating.getMARKS());

        // Inserting Row
        db.insert(TABLE_RATING, null, values);
        // A later getWritableDatabase call reopens the connection.
        db.close(); // Closing database connection
    }



    // Getting all ratings
    public List<RatingModel> getAllRatings() {
        // An empty table yields an empty list, never null.
        List<RatingModel> ratingList = new ArrayList<RatingModel>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_RATING;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                RatingModel rating = new RatingModel();
                // The primary key is always present, so parseInt gets a number.
                rating.setRateID(Integer.parseInt(cursor.getString(0)));
                rating.setPid(cursor.getString(1));
                rating.setTotalRates(cursor.getString(2));
                rating.setTotalMarks(cursor.getString(3));
                rating.setTotalUsers(cursor.getString(4));
                rating.setUID(cursor.getString(5));
                rating.setRATING(cursor.getString(6));
                rating.setMARKS(cursor.getString(7));

                // Adding rating to list
                ratingList.add(rating);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return rating list
        return ratingList;
    }



    /**
     * Removes every rating row but keeps the table.
     */
    public void deleteAllRatings() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_RATING, null,null);
        db.close();

    }

}
