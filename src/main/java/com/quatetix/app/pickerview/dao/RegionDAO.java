package com.quatetix.app.pickerview.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.quatetix.app.pickerview.MyAPP;
import com.quatetix.app.pickerview.RegionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the region table (regions: id, parent, name, type 1 province, 2 city, 3 district) from the
 * database that DBManager copies out of the raw resources.
 */
public class RegionDAO {

	public static List<RegionInfo> getProvencesOrCity(int type) {
		return query("select id, name from regions where type = ? order by id", type);
	}

	public static List<RegionInfo> getProvencesOrCityOnParent(int parent) {
		return query("select id, name from regions where parent = ? order by id", parent);
	}

	private static List<RegionInfo> query(String sql, int value) {
		DBManager manager = new DBManager(MyAPP.context);
		manager.openDatabase();
		manager.closeDatabase();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(DBManager.DB_PATH + "/" + DBManager.DB_NAME, null,
				SQLiteDatabase.OPEN_READONLY);
		List<RegionInfo> list = new ArrayList<RegionInfo>();
		Cursor cursor = db.rawQuery(sql, new String[] { String.valueOf(value) });
		while (cursor.moveToNext()) {
			list.add(new RegionInfo(cursor.getInt(0), cursor.getString(1)));
		}
		cursor.close();
		db.close();
		return list;
	}
}
