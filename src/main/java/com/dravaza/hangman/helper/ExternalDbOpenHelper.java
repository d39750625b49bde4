package com.dravaza.hangman.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the database bundled in the assets. The first time, the file is copied from the assets into
 * the app's database path; it is then opened read-only.
 */
public class ExternalDbOpenHelper {

	private Context context = null;
	private String dbName = "";

	public ExternalDbOpenHelper(Context context, String dbName) {
		this.context = context;
		this.dbName = dbName;
	}

	public SQLiteDatabase openDataBase() {
		File dbFile = context.getDatabasePath(dbName);
		if (!dbFile.exists()) {
			copyDataBase(dbFile);
		}
		return SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
	}

	private void copyDataBase(File dbFile) {
		dbFile.getParentFile().mkdirs();
		try {
			InputStream in = context.getAssets().open(dbName);
			OutputStream out = new FileOutputStream(dbFile);
			byte[] buffer = new byte[8192];
			int length;
			while ((length = in.read(buffer)) > 0) {
				out.write(buffer, 0, length);
			}
			out.close();
			in.close();
		} catch (IOException e) {
			throw new RuntimeException("Could not copy the database " + dbName, e);
		}
	}
}
