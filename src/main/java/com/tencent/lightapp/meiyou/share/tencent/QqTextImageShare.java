/*
 * Shares to QQ chat through the SDK's shareToQQ, either as a message with title, summary, link and
 * optional image, or as a local image alone. Unlike QqShare, it creates only the Tencent instance
 * and never checks a session or logs in first. shareImage acts only when the parameters' type is
 * 1, and shareCapture only when it is 0; otherwise they do nothing. Results go to listeners that
 * ignore them.
 */
package com.tencent.lightapp.meiyou.share.tencent;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.share.ShareDialogManager;
import com.tencent.lightapp.meiyou.share.ShareUtils;
import com.tencent.wup_sdk.utils.StringUtils;

public class QqTextImageShare extends AbstractQqShare
{
  public QqTextImageShare()
  {
    initSdk();
  }

  private void shareToQqText()
  {
    Bundle bundle = new Bundle();
    // Prefixing an empty string turns a null value into the text "null" instead of passing null to
    // the SDK.
    bundle.putString("appName", "" + ShareDialogManager.getContext().getString(R.string.app_name));
    bundle.putString("title", "" + this.shareData.getTitle());
    bundle.putString("summary", "" + this.shareData.getText());
    bundle.putString("targetUrl", "" + this.shareData.getLink());
    // The remote image URL and the local image path are each added only when they are non-empty.
    if (!TextUtils.isEmpty(this.shareData.getImageUrl()))
      bundle.putString("imageUrl", "" + this.shareData.getImageUrl());
    if (!StringUtils.isEmpty(this.shareData.getImagePath()))
      bundle.putString("imageLocalUrl", "" + this.shareData.getImagePath());
    tencent.shareToQQ((Activity)appContext, bundle, new QqShareListener(this));
  }

  @Override
  public void shareApp()
  {
    ShareUtils.saveAppIconForShare(this.shareData);
    shareToQqText();
  }

  public void initSdk()
  {
    getAppId();
    createTencent(ShareDialogManager.getContext());
  }

  @Override
  public void shareImage()
  {
    if (this.shareData.getType() == 1)
    {
      ShareUtils.saveShareImage(this.shareData.getThumbnail(), this.shareData);
      this.shareData.setText(getImageShareDescription());
      shareImageToQq();
    }
  }

  @Override
  public void shareText()
  {
    ShareUtils.saveAppIconForShare(this.shareData);
    this.shareData.setText(this.shareData.getSelectedText());
    shareToQqText();
  }

  @Override
  public void shareCapture()
  {
    if (this.shareData.getType() == 0)
    {
      ShareUtils.captureAndSaveShareImage(this.shareData);
      shareToQqText();
    }
  }

  private void shareImageToQq()
  {
    Bundle bundle = new Bundle();
    // Unlike shareToQqText, the local path is added without a check, so a null path becomes the
    // text "null".
    bundle.putString("imageLocalUrl", "" + this.shareData.getImagePath());
    bundle.putString("appName", "" + ShareDialogManager.getContext().getString(R.string.app_name));
    bundle.putInt("req_type", 5);
    bundle.putInt("cflag", 2);
    tencent.shareToQQ((Activity)appContext, bundle, new QqShareImageListener(this));
  }
}
