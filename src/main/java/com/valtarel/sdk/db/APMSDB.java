/*
 * Keeps the SDK's local SQLite store, file apms.db at version 1, whose seven tables are all
 * created together in onCreate. Settings are key/value rows that callers check with selectKeyData
 * before choosing update or insert, as updateNewMsgCnt does for the unread count. Messages are
 * stored once per msg_id and marked read by id, logs are read and purged by day, and logins gate a
 * once-a-day report. Cart, purchase and visit rows act as queues: a caller reads the oldest rows
 * in batches and removes each one by its _id.
 */
package com.valtarel.sdk.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valtarel.sdk.bean.Data;
import com.valtarel.sdk.bean.LoginCheck;
import com.valtarel.sdk.bean.Logs;
import com.valtarel.sdk.bean.Msg;
import com.valtarel.sdk.common.util.DateUtil;

/**
 * The SDK database: settings (key/value), received messages, API and connection logs, logins,
 * and the cart, purchase and visit rows waiting to be sent.
 */
public class APMSDB extends SQLiteOpenHelper {

	/**
	 * Shared helper; it is replaced only when getInstance receives a different application
	 * context.
	 */
	private static APMSDB instance;

	private final Context mContext;

	private APMSDB(Context context) {
		super(context, "apms.db", null, 1);
		mContext = context;
	}

	/**
	 * One database per application.
	 */
	public static synchronized APMSDB getInstance(Context context) {
		// Keying on the application context keeps an Activity from being held by the singleton and
		// lets every caller share one open helper.
		Context app = context.getApplicationContext();
		if (instance == null || instance.mContext != app) {
			instance = new APMSDB(app);
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// data_key is UNIQUE, so inserting a key that already exists fails the constraint and
		// SQLiteDatabase.insert returns -1 without adding a row; existing keys have to go through
		// updateDataValue.
		db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, data_key TEXT UNIQUE, data_value TEXT)");
		// msg_id is UNIQUE, so insertMsg for a message that is already stored adds nothing.
		db.execSQL("CREATE TABLE msg (_id INTEGER PRIMARY KEY AUTOINCREMENT, msg_id TEXT UNIQUE, msg_grp_cd TEXT, read_yn TEXT, del_yn TEXT, expire_date TEXT, reg_date TEXT)");
		db.execSQL("CREATE TABLE logs (_id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT, time TEXT, log_flag TEXT, api TEXT, param TEXT, result TEXT, private_log TEXT)");
		db.execSQL("CREATE TABLE login (_id INTEGER PRIMARY KEY AUTOINCREMENT, cust_id TEXT, date TEXT)");
		db.execSQL("CREATE TABLE cart (_id INTEGER PRIMARY KEY AUTOINCREMENT, time TEXT, code TEXT, quantity TEXT)");
		db.execSQL("CREATE TABLE purchase (_id INTEGER PRIMARY KEY AUTOINCREMENT, time TEXT, code TEXT, quantity TEXT, units TEXT)");
		db.execSQL("CREATE TABLE visit (_id INTEGER PRIMARY KEY AUTOINCREMENT, time TEXT, code TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	// ---------------------------------------------------------------- settings

	public int selectKeyData(String key) {
		// Counts the matching rows instead of reading them; because data_key is UNIQUE, the result
		// is 0 or 1.
		return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), "data", "data_key = ?", new String[]{key});
	}

	/**
	 * The caller owns the returned cursor and must close it.
	 */
	public Cursor selectKey(String key) {
		return getReadableDatabase().query("data", null, "data_key = ?", new String[]{key}, null, null, null);
	}

	public void insertDataValue(Data data) {
		ContentValues values = new ContentValues();
		values.put("data_key", data.key);
		values.put("data_value", data.value);
		getWritableDatabase().insert("data", null, values);
	}

	public void updateDataValue(String key, String value) {
		ContentValues values = new ContentValues();
		values.put("data_value", value);
		getWritableDatabase().update("data", values, "data_key = ?", new String[]{key});
	}

	// ---------------------------------------------------------------- messages

	public void insertMsg(Msg msg) {
		ContentValues values = new ContentValues();
		values.put("msg_id", msg.msgId);
		values.put("msg_grp_cd", msg.msgGrpCd);
		values.put("read_yn", msg.readYn);
		values.put("del_yn", msg.delYn);
		values.put("expire_date", msg.expireDate);
		values.put("reg_date", DateUtil.getNowDate());
		getWritableDatabase().insert("msg", null, values);
	}

	/**
	 * Returns null when no message has this id.
	 */
	public Msg selectMsgWhereMsgId(String msgId) {
		Cursor cursor = getReadableDatabase().query("msg", null, "msg_id = ?", new String[]{msgId}, null, null, null);
		try {
			// Only the first matching row is read, and the cursor is closed on both paths,
			// including when new Msg throws.
			return cursor.moveToFirst() ? new Msg(cursor) : null;
		} finally {
			cursor.close();
		}
	}

	public void updateReadMsgWhereMsgId(String msgId) {
		ContentValues values = new ContentValues();
		values.put("read_yn", "Y");
		getWritableDatabase().update("msg", values, "msg_id = ?", new String[]{msgId});
	}

	/**
	 * Unread messages that are not deleted.
	 */
	public int selectNewMsgCnt() {
		// Both flags are compared with the literal "N", so rows holding null or any other value
		// are not counted.
		return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), "msg", "read_yn = ? AND del_yn = ?", new String[]{"N", "N"});
	}

	/**
	 * Stores the unread count under the "new_msg_cnt" setting.
	 */
	public void updateNewMsgCnt() {
		// Example: with three unread, undeleted messages this stores "3"; the first call inserts
		// the setting and later calls overwrite it.
		String count = String.valueOf(selectNewMsgCnt());
		if (selectKeyData("new_msg_cnt") > 0) {
			updateDataValue("new_msg_cnt", count);
		} else {
			Data data = new Data();
			data.key = "new_msg_cnt";
			data.value = count;
			insertDataValue(data);
		}
	}

	/**
	 * Drops the previous user's messages and logins; settings stay.
	 */
	public void deleteAll() {
		SQLiteDatabase db = getWritableDatabase();
		// The two deletes run without a transaction; logs and the cart, purchase and visit queues
		// are kept.
		db.delete("msg", null, null);
		db.delete("login", null, null);
	}

	// ---------------------------------------------------------------- logs

	public void insertLog(Logs logs) {
		ContentValues values = new ContentValues();
		values.put("date", logs.date);
		values.put("time", logs.time);
		values.put("log_flag", logs.logFlag);
		values.put("api", logs.api);
		values.put("param", logs.param);
		values.put("result", logs.result);
		values.put("private_log", logs.privateLog);
		getWritableDatabase().insert("logs", null, values);
	}

	/**
	 * The day's logs of one kind, oldest first.
	 */
	public Cursor selectLog(String logFlag, String date) {
		// Rows with the same time come back in insertion order because _id breaks the tie.
		return getReadableDatabase().query("logs", null, "log_flag = ? AND date = ?", new String[]{logFlag, date}, null, null, "time, _id");
	}

	public void deleteLog(String date) {
		// Removes every log of that day, whatever its log_flag.
		getWritableDatabase().delete("logs", "date = ?", new String[]{date});
	}

	// ---------------------------------------------------------------- logins

	/**
	 * True when this customer has no login stored for today, so a login is reported once a day.
	 */
	public boolean selectLoginCheck(String custId) {
		// Compares the first eight characters of each stored date with the value getNowDateMo
		// returns, so anything after those eight characters is ignored.
		String today = DateUtil.getNowDateMo();
		return DatabaseUtils.queryNumEntries(getReadableDatabase(), "login", "cust_id = ? AND substr(date, 1, 8) = ?", new String[]{custId, today}) == 0;
	}

	public void insertLoginId(LoginCheck loginCheck) {
		ContentValues values = new ContentValues();
		values.put("cust_id", loginCheck.custid);
		values.put("date", loginCheck.date);
		getWritableDatabase().insert("login", null, values);
	}

	// ---------------------------------------------------------------- cart, purchase, visit

	public Cursor selectAllCart(int count) {
		// A batch of the oldest cart rows; each one can be removed with deleteCart using its _id.
		return selectRows("cart", count);
	}

	public void deleteCart(String id) {
		getWritableDatabase().delete("cart", "_id = ?", new String[]{id});
	}

	public Cursor selectAllPurchase(int count) {
		return selectRows("purchase", count);
	}

	public void deletePurchase(String id) {
		getWritableDatabase().delete("purchase", "_id = ?", new String[]{id});
	}

	public Cursor selectAllVisit(int count) {
		return selectRows("visit", count);
	}

	public void deleteVisit(String id) {
		getWritableDatabase().delete("visit", "_id = ?", new String[]{id});
	}

	private Cursor selectRows(String table, int count) {
		// Returns at most count rows, lowest _id first, so the oldest rows are read first; for
		// example, count 20 becomes the SQL limit 20, and count 0 returns no rows. The caller
		// closes the cursor.
		return getReadableDatabase().query(table, null, null, null, null, null, "_id", String.valueOf(count));
	}
}
