/*
 * Builds and shows the share dialog. share() sends parameters that have no scene to showDialog,
 * which replaces any open dialog with a new ShareDialog built from buildItems. The items are the
 * built-in WeChat, timeline, QQ and Qzone targets with ids 1 to 4, followed by installed apps
 * found by ShareTargetResolver with ids from 5 upward. The context and the map from app item id to
 * ResolveInfo are static. So getInstance must run first to set the context, and the map reflects
 * whichever dialog was built last.
 */
package com.tencent.lightapp.meiyou.share;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.menu.MenuItem;
import com.tencent.lightapp.meiyou.share.dialog.ShareDialog;
import com.tencent.lightapp.meiyou.share.intent.ShareTargetResolver;
import com.tencent.lightapp.meiyou.share.wechat.WxShareBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareDialogManager implements DialogInterface.OnDismissListener {
    /**
     * Singleton created lazily by getInstance; the context is replaced on every getInstance call,
     * while the instance is kept.
     */
    private static ShareDialogManager instance = null;
    private static Context context = null;
    /**
     * Maps Integer item ids (5 and up) to the ResolveInfo of the app each menu item stands for; it
     * is cleared and refilled each time the items are built.
     */
    private static Map resolveInfoMap = null;
    private ShareDialog dialog = null;

    public static Context getContext() {
        return context;
    }

    /**
     * Stores the given context for getContext, which AppIdConfig and ShareUtils also read, before
     * returning the single shared instance, so call this before either of them needs the context.
     */
    public static ShareDialogManager getInstance(Context paramContext) {
        context = paramContext;

        if (instance == null) {
            instance = new ShareDialogManager();
        }

        return instance;
    }

    private void addShareItems(ArrayList items) {
        Resources resources = context.getResources();
        // Asks the id-1 handler, cast to WxShareBase, whether it is supported; only then are the
        // WeChat and timeline items, ids 1 and 2, added. The QQ and Qzone items, ids 3 and 4, are
        // always added; these ids match the ShareHandlerFactory ids.
        if (((WxShareBase) ShareHandlerFactory.create(1)).isSupported()) {
            items.add(new MenuItem(1, resources.getDrawable(R.drawable.share_btn_wechat), resources.getString(R.string.share_to_wechat)));
            items.add(new MenuItem(2, resources.getDrawable(R.drawable.share_btn_timeline), resources.getString(R.string.share_to_timeline)));
        }

        items.add(new MenuItem(3, resources.getDrawable(R.drawable.share_btn_qq), resources.getString(R.string.share_to_qq)));
        items.add(new MenuItem(4, resources.getDrawable(R.drawable.share_btn_qzone), resources.getString(R.string.share_to_qzone)));
    }

    public static Map getResolveInfoMap() {
        return resolveInfoMap;
    }

    /**
     * Dismisses and drops any dialog still held so only one is open, then builds fresh items so
     * the app list and resolveInfoMap match the new dialog.
     */
    private void showDialog(ShareParams params) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new ShareDialog(context, buildItems());
        dialog.setShareInfo(params);
        dialog.setOnDismissListener(this);
        dialog.show();
    }


    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }

    private void addAppItems(ArrayList items) {
        // The static map is reused but cleared, so ids from an earlier dialog do not linger.
        if (resolveInfoMap == null) {
            resolveInfoMap = new HashMap();
        }
        resolveInfoMap.clear();
        ShareTargetResolver resolver = new ShareTargetResolver();
        List targets = resolver.queryShareTargets();
        // With no matching apps the list keeps only the built-in items.
        if (targets.size() <= 0) {
            return;
        }
        // Kept across iterations: an icon that fails to load reuses the previous one
        Drawable drawable = null;
        // App item ids start at 5, right after the four built-in ids; e.g. three apps get ids 5, 6
        // and 7, each stored in resolveInfoMap under the same id.
        int i = 5;
        for (int j = 0; ; j++) {
            if (j >= targets.size()) {
                return;
            }
            ResolveInfo info = (ResolveInfo) targets.get(j);
            String name = null;

            try {
                drawable = info.activityInfo.loadIcon(context.getPackageManager());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }

            // If the label cannot be loaded, the item falls back to the localized unknown string.
            try {
                name = info.loadLabel(context.getPackageManager()).toString();
            } catch (Exception e) {
                e.printStackTrace();
                name = context.getResources().getString(R.string.unknown);
            }

            items.add(new MenuItem(i, drawable, name));
            resolveInfoMap.put(Integer.valueOf(i), info);
            i++;
        }
    }

    private ArrayList buildItems() {
        ArrayList items = new ArrayList();
        addShareItems(items);
        addAppItems(items);
        return items;
    }

    /**
     * Does nothing for null params or an unset type (-1); only params whose scene is still -1 open
     * the dialog, and any other scene returns without action.
     */
    public void share(ShareParams params) {
        if (params == null || params.getType() == -1) {
            return;
        }
        if (params.getScene() == -1) {
            showDialog(params);
            return;
        }
    }
}
