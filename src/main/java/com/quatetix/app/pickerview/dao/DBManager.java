package com.quatetix.app.pickerview.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import com.quatetix.app.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Copies the bundled regions database out of raw resources on first use, then opens it.
 */
public class DBManager {

	public static final String PACKAGE_NAME = "com.quatetix.app";
	/**
	 * The app's data directory: /data/data/com.quatetix.app on a device.
	 */
	public static final String DB_PATH = com.quatetix.app.pickerview.MyAPP.context.getApplicationInfo().dataDir;
	public static final String DB_NAME = "regions.db";

	private final int BUFFER_SIZE = 400000;
	private SQLiteDatabase database;
	private Context context;

	public DBManager(Context context) {
		this.context = context;
	}

	public void openDatabase() {
		this.database = this.openDatabase(DB_PATH + "/" + DB_NAME);
	}

	private SQLiteDatabase openDatabase(String dbfile) {
		try {
			// The copy runs only when the file is absent. An existing file is never replaced, even
			// if the resource changes. The copy is written beside it and renamed into place once
			// whole, so a copy cut short leaves no file and is made again.
			if (!(new File(dbfile).exists())) {

				InputStream is = context.getResources().openRawResource(
						R.raw.regions);
				FileOutputStream fos = new FileOutputStream(dbfile + ".part");
				byte[] buffer = new byte[BUFFER_SIZE];
				int count = 0;
				while ((count = is.read(buffer)) > 0) {
					fos.write(buffer, 0, count);
				}
				fos.close();
				is.close();
				new File(dbfile + ".part").renameTo(new File(dbfile));
			}
			SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbfile,
					null);
			return db;
		} catch (FileNotFoundException e) {
			Log.e("Database", "File not found");
			e.printStackTrace();
		} catch (IOException e) {
			Log.e("Database", "IO exception");
			e.printStackTrace();
		}
		// Returns null after an I/O failure instead of throwing.
		return null;
	}

	public void closeDatabase() {
		this.database.close();
	}
}
