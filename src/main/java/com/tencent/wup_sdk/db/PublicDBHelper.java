/*
 * Supplies the base helper with this database's name and schema version, and marks loading
 * complete without creating or migrating any tables.
 */
package com.tencent.wup_sdk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.tencent.wup_sdk.utils.LogUtils;

/**
 * 应用中公共信息数据库
 */
public class PublicDBHelper extends DBHelper {

    private static final String TAG = "PublicDBHelper";
    /**
     * 数据库名
     */
    public static final String DB_NAME = "database";

    public static final int VER_BUILD_0000 = 1;
    public static final int VER_BUILD_0001 = 2;
    /**
     * The version handed to the base helper through getCurrentVersion.
     */
    public static final int VER_CURRENT = 37;

    /**
     * Protected, so only this package or subclasses can construct an instance.
     */
    protected PublicDBHelper(Context context) {
        super(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }
    
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {


    }

    @Override
    public void load() {
        LogUtils.d(TAG, "load...");

        // 标识已加载
        mLoadCompleted = true;
    }

    @Override
    protected String getDBName() {
        return DB_NAME;
    }

    @Override
    protected int getCurrentVersion() {
        return VER_CURRENT;
    }

}
