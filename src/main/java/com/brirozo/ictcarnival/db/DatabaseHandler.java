package com.brirozo.ictcarnival.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper for database projectManager, holding one table, projects, with columns id, title, team,
 * department and supervisor.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

 	// All Static variables
	// Database Version
	private static final int DATABASE_VERSION = 1;

	// Database Name
	private static final String DATABASE_NAME = "projectManager";

	// Projects table name
	private static final String TABLE_PROJECTS = "projects";

	// Projects table column names
	private static final String KEY_ID = "id";
	private static final String KEY_TITLE = "title";
	private static final String KEY_TEAM = "team";
	private static final String KEY_DEPARTMENT = "department";
	private static final String KEY_SUPERVISOR = "supervisor";



	
	public DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	// Creating Tables
	@Override
	public void onCreate(SQLiteDatabase db) {
		// This column order fixes indexes 0 to 4, which getAllProjects reads by position.
		// Reordering the columns would shift every field.
		String CREATE_PROJECTS_TABLE = "CREATE TABLE " + TABLE_PROJECTS + "("
				+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_TITLE + " TEXT,"
				+ KEY_TEAM +" TEXT,"+ KEY_DEPARTMENT + " TEXT,"+ KEY_SUPERVISOR + " TEXT"+")";
		db.execSQL(CREATE_PROJECTS_TABLE);
	}

	// Upgrading database
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_PROJECTS);

		// Create tables again
		onCreate(db);
	}

	// Adding new project
	public void addProject(Project project) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		// id is not put, so SQLite assigns the INTEGER PRIMARY KEY itself and any id set on the
		// Project is ignored.
		values.put(KEY_TITLE, project.getTitle());
		values.put(KEY_TEAM, project.getTeam());
		values.put(KEY_DEPARTMENT, project.getDepertment());
		values.put(KEY_SUPERVISOR, project.getSupervisor());

		// Inserting Row
		db.insert(TABLE_PROJECTS, null, values);
		// A later getWritableDatabase call reopens the connection.
		db.close(); // Closing database connection
	}


	
	// Getting all projects
	public List<Project> getAllProjects() {
		// An empty table yields an empty list, never null.
		List<Project> projectList = new ArrayList<Project>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_PROJECTS;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				Project project = new Project();
				// id is read as text and parsed. As the INTEGER PRIMARY KEY it is always present,
				// so parseInt gets a number.
				project.setID(Integer.parseInt(cursor.getString(0)));
				project.setTitle(cursor.getString(1));
				project.setTeam(cursor.getString(2));
				project.setDepertment(cursor.getString(3));
				project.setSupervisor(cursor.getString(4));

				// Adding project to list
				projectList.add(project);
			} while (cursor.moveToNext());
		}
		cursor.close();

		// return project list
		return projectList;
	}
	

	
	/**
	 * Removes every row but keeps the table and its schema.
	 */
	public void deleteAll() {
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_PROJECTS, null,null);
		db.close(); // Closing database connection

	}

}
