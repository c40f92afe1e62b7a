/*
 * Holds the state shared by the QQ share handlers: an app id, an application context and SDK
 * instances in static fields, plus per-instance share parameters. Subclasses must call getAppId
 * before createTencent or createQqAuth, because both pass the cached appId to the SDK factories.
 * createTencent also restores a saved login session when it is complete and unexpired. Because
 * these fields are static, creating another handler replaces the instances that earlier handlers
 * and onActivityResult use.
 */
package com.tencent.lightapp.meiyou.share.tencent;

import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQAuth;
import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.share.AppIdConfig;
import com.tencent.lightapp.meiyou.share.ShareDialogManager;
import com.tencent.lightapp.meiyou.share.ShareHandler;
import com.tencent.lightapp.meiyou.share.ShareParams;
import com.tencent.lightapp.meiyou.share.ShareUtils;
import com.tencent.lightapp.meiyou.common.AppConfig;
import com.tencent.tauth.Tencent;

public abstract class AbstractQqShare
  implements ShareHandler
{
  protected static Context appContext = null;
  private static String appId = null;
  protected static QQAuth qqAuth = null;
  protected static Tencent tencent = null;
  protected ShareParams shareData = null;

  /**
   * Forwards activity results to the SDK; a handler must already have created tencent before this
   * is called.
   */
  public static void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    tencent.onActivityResult(requestCode, resultCode, data);
  }

  protected Tencent createTencent(Context context)
  {
    // Subclasses later cast appContext to Activity for login and share calls, so those calls need
    // an Activity here.
    appContext = context;
    try
    {
      tencent = Tencent.createInstance(appId, context.getApplicationContext());
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // If creation threw, tencent keeps its previous value, which may still be null.
    if (tencent != null)
    {
      String openId = ShareUtils.getOpenId(appContext);
      String accessToken = ShareUtils.getAccessToken(appContext);
      String expiresIn = ShareUtils.getExpiresIn(appContext);
      // Restore the saved session only when it is complete and not expired
      if ((!ShareUtils.isTokenExpired(appContext)) && (!ShareUtils.isEmptyString(openId)) && (!ShareUtils.isEmptyString(accessToken)) && (!ShareUtils.isEmptyString(expiresIn)))
      {
        tencent.setOpenId(openId);
        // The stored expiry is read as an absolute time in milliseconds and passed on as the
        // seconds that remain, e.g. 1,000,000 ms ahead of now gives "1000"; a non-numeric value
        // would throw here.
        tencent.setAccessToken(accessToken, Long.toString((Long.parseLong(expiresIn) - System.currentTimeMillis()) / 1000));
      }
    }
    return tencent;
  }

  public String getImageShareDescription()
  {
    return ShareDialogManager.getContext().getString(R.string.shareimage_share_des, new Object[] { ShareDialogManager.getContext().getString(R.string.app_name) });
  }

  @Override
  public String getPageShareDescription()
  {
    if (AppConfig.shouldShowQbLogo())
      return ShareDialogManager.getContext().getString(R.string.sharepage_share_des_include_qb, new Object[] { ShareDialogManager.getContext().getString(R.string.app_name) });
    return ShareDialogManager.getContext().getString(R.string.sharepage_share_des, new Object[] { ShareDialogManager.getContext().getString(R.string.app_name) });
  }

  @Override
  public void share(ShareParams params)
  {
    this.shareData = params;
  }

  protected QQAuth createQqAuth(Context context)
  {
    appContext = context;
    try
    {
      qqAuth = QQAuth.createInstance(appId, context.getApplicationContext());
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return qqAuth;
  }

  protected String getAppId()
  {
    // Reads the id on first use only and caches it in the static field for all handlers.
    if (appId == null)
      appId = AppIdConfig.getQqAppId();
    return appId;
  }
}
