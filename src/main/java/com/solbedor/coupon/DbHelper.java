package com.solbedor.coupon;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Lazily built helper for "solbedor.db3". setAppContext has to run before the first getInstance,
 * because the helper keeps the context it was built with.
 */
public class DbHelper extends SQLiteOpenHelper {
	private static DbHelper helperInstance;
	private static Context appContext;
	
	private DbHelper(Context context, String name, int version) {
		super(context, name, null, version);
	}
	
	public static void setAppContext(Context context) {
		appContext = context;
	}
	
	private DbHelper(Context context) {
		this(context, "solbedor.db3", 1);
	}
	/**
	 * Runs only when the database file is first created, so both tables are created together.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		OrderDao.getInstance().createTable(db);
		CouponDao.getInstance().createTable(db);
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int old, int newv) {
		
	}
	
	public static synchronized DbHelper getInstance() {
		if (helperInstance == null) {
			helperInstance = new DbHelper(appContext);
		}
		return helperInstance;
	}
}
