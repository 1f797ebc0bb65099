/*
 * Opens one SQLite file per chat user, named from the current username plus '_ddk_knows.db', e.g.
 * user 'u1' gives 'u1_ddk_knows.db'. A single lazily built instance is kept until closeDatabase
 * clears it, and the name is fixed when that instance is built. New files get the uers, pref and
 * robots tables; older versions are brought forward step by step.
 */
package com.torvotec.dadyknows.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.torvotec.dadyknows.widget.talk.ChatHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

	private static final int DATABASE_VERSION = 6;

	private static DatabaseHelper instance;

	public static DatabaseHelper getInstance(Context context) {
		if (instance == null) {
			instance = new DatabaseHelper(context.getApplicationContext());
		}

		return instance;
	}

	private static String buildDatabaseName() {
		return ChatHelper.getInstance().getCurrentUsername() + "_ddk_knows.db";
	}

	private DatabaseHelper(Context context) {
		super(context, buildDatabaseName(), null, DATABASE_VERSION);
	}

	public void closeDatabase() {
		if (instance != null) {
			try {
				SQLiteDatabase db = instance.getWritableDatabase();
				db.close();
			} catch (Exception e) {
				e.printStackTrace();

			}
			// Cleared even if closing failed, so the next getInstance opens a file for the
			// then-current user.
			instance = null;
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		String uersTableSql = "CREATE TABLE uers (nick TEXT, avatar TEXT, username TEXT PRIMARY KEY);";
		db.execSQL(uersTableSql);
		
		String createPrefTableSql = "CREATE TABLE pref (disabled_groups TEXT, disabled_ids TEXT);";
		db.execSQL(createPrefTableSql);

		String createTableRobot = "CREATE TABLE robots (username TEXT PRIMARY KEY, wid TEXT, bid TEXT, nick TEXT, avatar TEXT);";

		db.execSQL(createTableRobot);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Starting from version 1 all three steps run; from 4 or 5 none do, since only versions
		// below 4 need changes.
		if (oldVersion < 2) {
			String sql = "ALTER TABLE uers ADD COLUMN avatar TEXT ;";
			db.execSQL(sql);

		}

		if (oldVersion < 3) {
			String createPrefTableSql = "CREATE TABLE pref (disabled_groups TEXT, disabled_ids TEXT);";
			db.execSQL(createPrefTableSql);
		}

		if (oldVersion < 4) {
			String createTableRobot = "CREATE TABLE robots (username TEXT PRIMARY KEY, wid TEXT, bid TEXT, nick TEXT, avatar TEXT);";
			db.execSQL(createTableRobot);
		}
	}
}
