/*
 * Resumes a QqShare image share after QQ login. On completion it saves the returned auth data and
 * then calls sendShareWithImage; cancel and error leave the share unsent.
 */
package com.tencent.lightapp.meiyou.share.tencent;

import com.tencent.lightapp.meiyou.share.ShareDialogManager;
import com.tencent.lightapp.meiyou.share.ShareUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

class WithImageAfterLoginListener
  implements IUiListener
{
  final QqShare owner;

  WithImageAfterLoginListener(QqShare share)
  {
    this.owner = share;
  }

  @Override
  public void onCancel()
  {
  }

  @Override
  public void onComplete(Object response)
  {
    JSONObject json = (JSONObject)response;
    // The share still proceeds when the response is null; only saving the auth info is skipped.
    if (response != null)
      ShareUtils.saveAuthInfo(ShareDialogManager.getContext(), (JSONObject)response);
    this.owner.sendShareWithImage();
  }

  @Override
  public void onError(UiError error)
  {
  }
}
