/*
 * Maps a numeric share target id to a new handler instance on each call: 1 SessionShareSender, 2
 * TimelineShareSender, 3 QqTextImageShare, 4 QqShare, 5 SystemShare. Ids 1 to 4 match the built-in
 * items of the share dialog.
 */
package com.tencent.lightapp.meiyou.share;

import com.tencent.lightapp.meiyou.share.intent.SystemShare;
import com.tencent.lightapp.meiyou.share.tencent.QqShare;
import com.tencent.lightapp.meiyou.share.tencent.QqTextImageShare;
import com.tencent.lightapp.meiyou.share.wechat.SessionShareSender;
import com.tencent.lightapp.meiyou.share.wechat.TimelineShareSender;

public class ShareHandlerFactory {

    public static ShareHandler create(int id) {
        ShareHandler handler = null;
        switch (id) {
            case 1:
                handler = new SessionShareSender();
                break;
            case 2:
                handler = new TimelineShareSender();
                break;
            case 3:
                handler = new QqTextImageShare();
                break;
            case 4:
                handler = new QqShare();
                break;
            case 5:
                handler = new SystemShare();
                break;
        }
        // Any id outside 1 to 5 leaves handler unset, so the caller receives null.
        return handler;
    }
}
