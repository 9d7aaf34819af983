/*
 * Stores PhotoSettings objects as rows of the "orders" table, matched by the tag kept in the
 * itemid column. saveOrder inserts a new row or adds to the stored count. insertOrder and
 * readOrder map the same fields to the same columns in opposite directions, and updates and
 * deletes select rows by itemid. Apart from createTable, every method opens the database through
 * the DbHelper given at construction.
 */
package com.solbedor.coupon;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solbedor.media.PhotoSettings;

import java.util.ArrayList;
import java.util.List;

public class OrderDao {
	private DbHelper dbHelper;
	private static OrderDao orderDaoInstance;
	
	private OrderDao(DbHelper dbHelper) {
		this.dbHelper = dbHelper;
	}
	
	/**
	 * Getters land in differently named columns, e.g. getUrl in "title" and getPosition in
	 * "count"; readOrder reverses exactly this mapping, so both must change together.
	 */
	void insertOrder(SQLiteDatabase db, PhotoSettings settings) {
		db.beginTransaction();
		try {
			ContentValues values = new ContentValues();
			values.put("gameid", settings.getTitle());
			values.put("over", settings.getRank());
			values.put("total", settings.getCount());
			values.put("title", settings.getUrl());
			values.put("picture", settings.getPath());
			values.put("count", settings.getPosition());
			values.put("rate", settings.getSortOrder());
			values.put("itemid", settings.getTag());
			values.put("markPic", settings.getNote());
			values.put("multiple", settings.getLevel());
			db.insert("orders", null, values);
			db.setTransactionSuccessful();
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			db.endTransaction();
		}
	}
	
	public void saveOrder(PhotoSettings settings) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// With no row for the tag the settings are inserted; otherwise only count grows by
		// getPosition, e.g. a stored 3 plus position 2 writes 5, and the rest of the row stays as
		// it was.
		Cursor cursor = db.query("orders", null, "itemid=?", new String[]{settings.getTag()}, null, null, null);
		if (!cursor.moveToNext()) {
			insertOrder(db, settings);
		} else {
			updateOrderCount(db, cursor.getInt(cursor.getColumnIndex("count")) + settings.getPosition(), settings.getTag());
		}
		cursor.close();
	}
	
	/**
	 * Sets an absolute count on every row with this itemid; when none matches, nothing is written
	 * and nothing is inserted.
	 */
	private void updateOrderCount(SQLiteDatabase db, int count, String itemid) {
		ContentValues values = new ContentValues();
		values.put("count", count);
		db.update("orders", values, "itemid=?", new String[]{itemid});
	}
	
	public void updateCount(int count, String itemid) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		updateOrderCount(db, count, itemid);
	}
	
	/**
	 * Fills "over" and "gameid", which readOrder returns as rank and title.
	 */
	public void updateOrderStatus(String itemId, String gameid, int status) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("over", status);
		values.put("gameid", gameid);
		db.update("orders", values, "itemid=?", new String[]{itemId});
	}
	
	public void deleteOrder(String itemid) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.delete("orders", "itemid=?", new String[]{ itemid });
	}
	
	public void deleteOrders(List<PhotoSettings> infos) {
		// A null or empty list does nothing; each tag deletes all of its rows in a separate
		// statement.
		if (infos != null && !infos.isEmpty()) {
			for (int i = 0; i < infos.size(); i++) {
				deleteOrder(infos.get(i).getTag());
			}
		}
	}
	
	public List<PhotoSettings> getOrders() {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		List<PhotoSettings> orders = new ArrayList<PhotoSettings>();
		// Newest first; CURRENT_TIMESTAMP has whole-second resolution, so rows from the same
		// second have no fixed order among them.
		Cursor cursor = db.query("orders", null, null, null, null, null, "timestamp DESC");
		while (cursor.moveToNext()) {
			orders.add(readOrder(cursor));
		}
		cursor.close();
		return orders;
	}
	
	public long getOrderCount() {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// count(*) always yields exactly one row, holding 0 for an empty table, so moveToFirst
		// needs no check.
		Cursor cursor = db.rawQuery("select count(*)from orders", null);
		cursor.moveToFirst();
		long count = cursor.getLong(0);
		cursor.close();
		return count;
	}
	
	private PhotoSettings readOrder(Cursor cursor) {
		String title = cursor.getString(cursor.getColumnIndex("gameid"));
		int rank = cursor.getInt(cursor.getColumnIndex("over"));
		int count = cursor.getInt(cursor.getColumnIndex("total"));
		String url = cursor.getString(cursor.getColumnIndex("title"));
		String path = cursor.getString(cursor.getColumnIndex("picture"));
		int position = cursor.getInt(cursor.getColumnIndex("count"));
		int sortOrder = cursor.getInt(cursor.getColumnIndex("rate"));
		String tag = cursor.getString(cursor.getColumnIndex("itemid"));
		int level = cursor.getInt(cursor.getColumnIndex("multiple"));
		String note = cursor.getString(cursor.getColumnIndex("markPic"));
		
		PhotoSettings setting = new PhotoSettings();
		setting.setTitle(title);
		setting.setRank(rank);
		setting.setCount(count);
		setting.setUrl(url);
		setting.setPath(path);
		setting.setPosition(position);
		setting.setSortOrder(sortOrder);
		setting.setTag(tag);
		setting.setLevel(level);
		setting.setNote(note);
		// Selection has no column, so every loaded record starts unselected.
		setting.setSelected(false);
		return setting;
	}
	
	/**
	 * Uses the database passed in because DbHelper.onCreate calls this during creation, when
	 * reopening the database through the helper is not allowed.
	 */
	void createTable(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS 'orders' ("
				+ "'orderid' INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "'gameid' VARCHAR(63) NOT NULL,"
				+ "'over' INTEGER NOT NULL DEFAULT 0,"
				+ "'total' INTEGER NOT NULL DEFAULT 0,"
				+ "'title' VARCHAR(255) NOT NULL,"
				+ "'itemid' VARCHAR(63) NOT NULL,"
				+ "'picture' VARCHAR(255) NOT NULL,"
				+ "'count' INTEGER NOT NULL DEFAULT 1,"
				+ "'markPic' VARCHAR(255),"
				+ "'multiple' INTEGER NOT NULL DEFAULT 1,"
				+ "'rate' INTEGER NOT NULL DEFAULT 1,"
				+ "'timestamp' TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP"
				+ ")");
	}
	
	/**
	 * Created on the first call under the class lock; that call also builds the DbHelper if none
	 * exists yet.
	 */
	public static synchronized OrderDao getInstance() {
		if (orderDaoInstance == null) {
			orderDaoInstance = new OrderDao(DbHelper.getInstance());
		}
		return orderDaoInstance;
	}
}
