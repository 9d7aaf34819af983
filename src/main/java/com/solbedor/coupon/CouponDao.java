/*
 * Records coupon ids in the "coupons" table. saveCoupon stores an id only when hasCoupon finds no
 * row for it, and both open the shared helper's writable database. createTable instead works on
 * the database handed in while that database is being created.
 */
package com.solbedor.coupon;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class CouponDao {
	private static CouponDao couponDaoInstance;
	private DbHelper dbHelper;
	
	private CouponDao(DbHelper dbHelper) {
		this.dbHelper = dbHelper;
	}
	
	/**
	 * Insert failures are caught and printed, so callers see no error; endTransaction rolls back
	 * whenever setTransactionSuccessful was not reached.
	 */
	void insertCoupon(SQLiteDatabase db, String couponId) {
		db.beginTransaction();
		try {
			ContentValues values = new ContentValues();
			values.put("couponId", couponId);
			db.insert("coupons", null, values);
			db.setTransactionSuccessful();
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			db.endTransaction();
		}
	}
	
	public void saveCoupon(String couponId) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		if (!hasCoupon(couponId)) {
			insertCoupon(db, couponId);
		}
	}
	
	public boolean hasCoupon(String couponId) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		boolean bool = false;
		// A match is found as soon as one row exists for the id; the row contents are never read.
		Cursor cursor = db.query("coupons", null, "couponId=?", new String[]{couponId}, null, null, null);
		if (cursor.moveToNext()) {
			bool = true;
		}
		cursor.close();
		return bool;
	}
	
	void createTable(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS 'coupons' ("
				+ "'_id' INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ "'couponId' VARCHAR(63) NOT NULL,"
				+ "'timestamp' TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP"
				+ ")");
	}
	
	public static synchronized CouponDao getInstance() {
		if (couponDaoInstance == null) {
			couponDaoInstance = new CouponDao(DbHelper.getInstance());
		}
		return couponDaoInstance;
	}
}
