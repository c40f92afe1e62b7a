/*
 * Abstract base that holds a Context and a load-completed flag; subclasses supply the database
 * name, the version, the create and upgrade steps, and load.
 */
package com.tencent.wup_sdk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * 数据库帮助类的基类：子类给出库名、版本、建表/升级和加载逻辑
 */
public abstract class DBHelper {

    protected Context mContext;

    /** 标识数据是否已加载 */
    protected boolean mLoadCompleted = false;

    public DBHelper(Context context) {
        mContext = context;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public abstract void load();

    protected abstract String getDBName();

    protected abstract int getCurrentVersion();
}
