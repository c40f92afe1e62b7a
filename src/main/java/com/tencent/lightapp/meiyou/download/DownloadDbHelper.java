/*
 * Creates and upgrades the download database at schema version 2. Any version change drops both
 * tables and recreates them, so stored downloads and tabs are lost. TabInfoTable exists only if
 * the launch style is multi-tab when the database is created.
 */
package com.tencent.lightapp.meiyou.download;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tencent.lightapp.meiyou.activity.LaunchActivity;

class DownloadDbHelper extends SQLiteOpenHelper {

	DownloadDbHelper(Context context) { // 专门管理创建和更新应用程序数据库的类
		super(context, "LightAppDownloadDB", null,
				2);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE DownloadFileTable"
				+ " (url TEXT PRIMARY KEY,fileName TEXT,packageName TEXT,savePath TEXT,receivedSize INTEGER,totalSize INTEGER,contentType TEXT,state INTEGER,downloadSpeed REAL"
				+ ")");

		if (LaunchActivity.LIGHTAPP_STYLE_MULTI_TAB == LaunchActivity.mLightAppStyle) {
			db.execSQL("CREATE TABLE TabInfoTable"
					+ " ("
					+ "url TEXT PRIMARY KEY,name TEXT,isdefault BOOLEAN"
					+ ")");
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS DownloadFileTable");
		db.execSQL("DROP TABLE IF EXISTS TabInfoTable");
		onCreate(db);
	}
}
