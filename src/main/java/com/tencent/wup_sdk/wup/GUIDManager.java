/*
 * Gives the device a 16-byte random id, stored as 32 hex characters in a private SharedPreferences
 * file. The constructor creates and saves the id only when none is stored, then decodes the hex
 * back into bytes every time.
 */
package com.tencent.wup_sdk.wup;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

/**
 * 设备GUID管理：首次使用时生成16字节的GUID并保存，之后一直沿用
 */
public class GUIDManager {

    private static final String GUID_CONFIG_FILE = "wup_guid";
    private static final String KEY_GUID = "guid";

    private byte[] mGuid;
    private String mStrGuid;

    public GUIDManager(Context context) {
        SharedPreferences sp = context.getSharedPreferences(GUID_CONFIG_FILE, Context.MODE_PRIVATE);
        String strGuid = sp.getString(KEY_GUID, null);
        if (strGuid == null) {
            byte[] guid = new byte[16];
            // Each byte becomes two lowercase hex digits. b & 0xff makes -1 print as "ff" rather
            // than a sign-extended value.
            new SecureRandom().nextBytes(guid);
            StringBuilder sb = new StringBuilder();
            for (byte b : guid) {
                sb.append(String.format("%02x", b & 0xff));
            }
            strGuid = sb.toString();
            // commit writes synchronously before the constructor continues.
            sp.edit().putString(KEY_GUID, strGuid).commit();
        }
        mStrGuid = strGuid;
        mGuid = new byte[16];
        for (int i = 0; i < mGuid.length; i++) {
            // Each hex pair is parsed back, so "ff" gives 255, which the cast turns into byte -1.
            mGuid[i] = (byte) Integer.parseInt(strGuid.substring(i * 2, i * 2 + 2), 16);
        }
    }

    public byte[] getGuid() {
        return mGuid;
    }

    public String getStrGuid() {
        return mStrGuid;
    }
}
