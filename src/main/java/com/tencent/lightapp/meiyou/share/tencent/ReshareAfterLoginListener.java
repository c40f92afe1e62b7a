/*
 * Resumes a QqShare app share after QQ login. On completion it saves the returned auth data and
 * then sends; cancel and error do nothing, so the share is dropped.
 */
package com.tencent.lightapp.meiyou.share.tencent;

import com.tencent.lightapp.meiyou.share.ShareDialogManager;
import com.tencent.lightapp.meiyou.share.ShareUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

class ReshareAfterLoginListener
  implements IUiListener
{
  final QqShare owner;

  ReshareAfterLoginListener(QqShare share)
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
    // The send runs even when the response is null; only saving the auth info is skipped.
    if (response != null)
      ShareUtils.saveAuthInfo(ShareDialogManager.getContext(), (JSONObject)response);
    this.owner.sendShare();
  }

  @Override
  public void onError(UiError error)
  {
  }
}
