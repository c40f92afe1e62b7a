/*
 * Receives callbacks from the push SDK's base receiver and turns each one into a status text that
 * is passed to logMessage. Where a callback carries an error code, the wording is chosen by
 * comparing that code with SUCCESS. Two callbacks also pass data on to the rest of the app by
 * broadcast. A pass-through message's content goes out in a plain broadcast under the "msg" extra.
 * A clicked notification's custom JSON supplies url and tabid extras for a sticky broadcast. The
 * receiver keeps no state between callbacks.
 */
package com.tencent.lightapp.meiyou.push;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义消息推送接收器(继承XGPushBaseReceiver)
 *
 */
public class CustomPushReceiver extends XGPushBaseReceiver {

    /**
     * Reports whether removing a tag succeeded, quoting the tag name; on failure the error code is
     * appended so the text carries both.
     */
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        String text = "";

        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            text = "\"" + tagName + "\"删除成功";
        } else {
            text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
        }

        logMessage(context, text);
    }

    /**
     * 用于接收反注册结果
     *
     * @param context
     * @param errorCode
     */
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        String text = "";
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            text = "反注册成功";
        } else {
            text = "反注册失败" + errorCode;
        }
        logMessage(context, text);

    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        String text = "";

        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            text = "\"" + tagName + "\"设置成功";
        } else {
            text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
        }

        logMessage(context, text);
    }

    /**
     * 用于接收透传消息
     *
     * @param context   上下文
     * @param message   消息
     */
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        // Built from the whole message's string form before any parsing, so it is still logged at
        // the end even if the custom content fails to parse.
        String text = "收到消息:" + message.toString();

        Toast.makeText(context, text, Toast.LENGTH_LONG);

        String customContent = message.getCustomContent();
        // Custom content is parsed only when it is present and non-empty; malformed JSON is
        // printed and the method goes on to the broadcast below.
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String msg = message.getContent();
        // Only non-null content is forwarded, and receivers of this action read it from the "msg"
        // extra.
        if (null != msg) {
            Intent intent = new Intent("com.tencent.lightapp.meiyou.openmsg");
            intent.putExtra("msg", msg);
            context.sendBroadcast(intent);
        }

        logMessage(context, text);
    }

    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult message) {
        // Both arguments are dereferenced below, so a null in either ends the callback without
        // logging anything.
        if (context == null || message == null) {
            return;
        }
        String text = "";
        // Only action type 0 is acted on; type 1 has an empty branch and other values match
        // neither, so those clicks neither log nor broadcast.
        if (message.getActionType() == 0L) {
            // 通知在通知栏被点击啦。。。。。
            // APP自己处理点击的相关动作
            text = "通知被打开 :" + message;
            Toast.makeText(context, text, Toast.LENGTH_LONG);
            String customContent = message.getCustomContent();
            if (customContent != null && customContent.length() != 0) {
                try {
                    JSONObject obj = new JSONObject(customContent);
                    String url = null;
                    String tabid = null;
                    // isNull is checked before getString because getString throws on a missing
                    // key; an absent or JSON-null key leaves the variable null.
                    if (!obj.isNull("url")) {
                        url = obj.getString("url");
                    }
                    if (!obj.isNull("tabid")) {
                        tabid = obj.getString("tabid");
                    }

                    // The broadcast goes out if either field is non-empty, so one extra may be
                    // null; for example {"tabid":"2"} sends url=null and tabid="2". Because it is
                    // sticky, the system keeps the last one for receivers registered later.
                    if (isNotEmpty(url) || isNotEmpty(tabid)) {
                        Intent intent = new Intent("com.tencent.lightapp.meiyou.openurl");
                        intent.putExtra("url", url);
                        intent.putExtra("tabid", tabid);
                        context.sendStickyBroadcast(intent);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Runs after the JSON step even when parsing threw, because the exception is caught
            // inside.
            logMessage(context, text);
        } else if (message.getActionType() == 1L) {
        }
    }

    /**
     * 通知展示
     *
     * @param context
     * @param message
     */
    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult message) {
        if (context == null || message == null) {
            return;
        }
        // Title, content and custom content are concatenated as they are, so any null value
        // appears as the text "null".
        String text = "通知被展示 ，" + "title:" + message.getTitle() + ",\n content:" + message.getContent()
                + ",\n custom_content:" + message.getCustomContent();

        logMessage(context, text);
    }

    /**
     * 用于接收注册结果
     *
     * @param context   上下文
     * @param errorCode 错误码
     * @param registerResult 注册的结果
     */
    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult registerResult) {
        String text = "";
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            text = registerResult + "注册成功";
        } else {
            text = registerResult + "注册失败，错误码：" + errorCode;
        }
        logMessage(context, text);
    }

    private void logMessage(Context context, String message){
    }

    /**
     * True only for a non-null string of non-zero length; a string made only of spaces still
     * counts as non-empty.
     */
    private boolean isNotEmpty(String str) {
        if (str != null && !"".equals(str)) {
            return true;
        }
        return false;
    }
}
