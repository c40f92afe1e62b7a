/*
 * Wraps the app's SQLite database with helpers for two tables: one row per download keyed by URL,
 * and a list of tab entries. openDatabase must run before anything else; until it succeeds the
 * database field is null and every other method ends in its catch block. Each method catches any
 * Exception, prints it and returns a neutral result: -1 for inserts, false for deletes, updates
 * and lookups, null for queries.
 */
package com.tencent.lightapp.meiyou.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DownloadDatabase {
	// 定义SQLiteDatabase类的一个实例，用对数据库的操作
	private SQLiteDatabase database = null;
	// 数据库辅助类的实例，用来帮助创建和管理数据库
	private DownloadDbHelper dbHelper = null;
	private Context context = null;

	public DownloadDatabase(Context context) {
		this.context = context;
	}

	/**
	 * Creates the helper and opens a writable database; on failure the error is only printed and
	 * the instance stays unusable.
	 */
	public void openDatabase() {
		try {
			dbHelper = new DownloadDbHelper(this.context);
			database = dbHelper.getWritableDatabase();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * Copies every persisted field of the task into the row, with the url argument, not the task's
	 * own URL, as the key. Returns the new row id, or -1 on error, which includes a duplicate URL
	 * since url is the primary key.
	 */
	public long insertDownloadFile(String url, DownloadTask2 downloadTask2) {
		long result = -1;
		try {
			ContentValues cv = new ContentValues();
			cv.put("url", url);
			cv.put("fileName",
					downloadTask2.getFileName());
			cv.put("packageName",
					downloadTask2.getPackageName());
			cv.put("savePath",
					downloadTask2.getSavePath());
			cv.put("receivedSize",
					downloadTask2.getReceivedSize());
			cv.put("totalSize",
					downloadTask2.getTotalSize());
			cv.put("contentType",
					downloadTask2.getContentType());
			cv.put("state", downloadTask2.getState());
			cv.put("downloadSpeed",
					downloadTask2.getDownloadSpeed());

			result = database
					.insert("DownloadFileTable", "url", cv);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return result;
	}

	/**
	 * Returns true only when at least one row matched the URL.
	 */
	public boolean deleteDownloadFile(String url) {
		boolean result = false;
		try {
			int count = database.delete("DownloadFileTable",
					"url=?", new String[] { url });
			if (count > 0)
				result = true;
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return result;
	}

	/**
	 * loadDownloadList reads these columns by index 0 to 8, so their order must not change; the
	 * caller owns the returned cursor and must close it.
	 */
	public Cursor queryDownloadFiles() {
		Cursor cursor = null;
		try {
			cursor = database.query("DownloadFileTable",
					new String[] { "url", "fileName", "packageName",
							"savePath", "receivedSize", "totalSize",
							"contentType", "state", "downloadSpeed" }, null, null, null,
					null, null);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return cursor;
	}

	/**
	 * A distinct query on the key; the cursor is closed before returning, and true means at least
	 * one row exists.
	 */
	public boolean hasDownloadFile(String url) {
		try {
			Cursor cursor = database.query(true,
					"DownloadFileTable",
					new String[] { "url", "fileName", "packageName",
							"savePath", "receivedSize", "totalSize",
							"contentType", "state", "downloadSpeed" },
					"url= ?", new String[] { url }, null,
					null, null, null);
			if (cursor != null) {
				boolean found = cursor.moveToFirst();
				cursor.close();
				return found;
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return false;
	}

	/**
	 * Overwrites all columns of the row for this URL from the task; returns false if no row
	 * matched, which is why callers check hasDownloadFile first.
	 */
	public boolean updateDownloadFile(String url, DownloadTask2 downloadTask2) {
		boolean result = false;
		try {
			ContentValues cv = new ContentValues();
			cv.put("url", url);
			cv.put("fileName",
					downloadTask2.getFileName());
			cv.put("packageName",
					downloadTask2.getPackageName());
			cv.put("savePath",
					downloadTask2.getSavePath());
			cv.put("receivedSize",
					downloadTask2.getReceivedSize());
			cv.put("totalSize",
					downloadTask2.getTotalSize());
			cv.put("contentType",
					downloadTask2.getContentType());
			cv.put("state", downloadTask2.getState());
			cv.put("downloadSpeed",
					downloadTask2.getDownloadSpeed());
			int count = database.update("DownloadFileTable", cv,
					"url= ?", new String[] { url });
			if (count > 0)
				result = true;
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return result;
	}

	/**
	 * TabInfoTable is created only in the multi-tab style (see DownloadDbHelper), so in other
	 * styles this fails inside the try and returns -1.
	 */
	public long insertTabInfo(String url, String bookMarkName,
			boolean isDefault) {
		long result = -1;
		try {
			ContentValues cv = new ContentValues();
			cv.put("url", url);
			cv.put("name", bookMarkName);
			cv.put("isdefault", isDefault);

			result = database
					.insert("TabInfoTable", url, cv);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return result;
	}

	public Cursor queryTabInfos() {
		Cursor cursor = null;
		try {
			cursor = database
					.query("TabInfoTable",
							new String[] { "url", "name", "isdefault" }, null, null,
							null, null, null);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return cursor;
	}

	/**
	 * Removes every row of TabInfoTable, since no where clause is given.
	 */
	public boolean deleteTabInfos() {
		boolean result = false;
		try {
			int count = database.delete(
					"TabInfoTable", null, null);
			if (count > 0)
				result = true;
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return result;
	}
}
