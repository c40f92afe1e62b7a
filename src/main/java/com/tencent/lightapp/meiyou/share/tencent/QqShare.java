/*
 * Shares every kind of content to Qzone through the QQ SDK. Each share method prepares an image or
 * text when QQ is installed. It then sends at once if the QQAuth session is valid; otherwise it
 * starts a login whose listener sends once the login completes. If qqAuth is null, nothing is
 * sent. The send step builds a Qzone bundle and runs the SDK call on a background thread.
 */
package com.tencent.lightapp.meiyou.share.tencent;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.lightapp.meiyou.share.ShareDialogManager;
import com.tencent.lightapp.meiyou.share.ShareUtils;

import java.util.ArrayList;

public class QqShare extends AbstractQqShare
{
  public QqShare()
  {
    initSdk();
  }

  /**
   * Both send helpers lead to shareToQzone; they differ only in which login listener resumes the
   * share.
   */
  final void sendShare()
  {
    shareToQzone();
  }

  final void sendShareWithImage()
  {
    shareToQzone();
  }

  final void shareToQzone()
  {
    Bundle bundle = new Bundle();
    bundle.putInt("req_type", 1);
    bundle.putString("title", this.shareData.getTitle());
    bundle.putString("summary", this.shareData.getText());
    bundle.putString("targetUrl", this.shareData.getLink());
    ArrayList<String> imageUrls = new ArrayList<String>();
    // The image list always goes into the bundle and is empty when there is no local image path.
    if (this.shareData.getImagePath() != null)
      imageUrls.add(this.shareData.getImagePath());
    bundle.putStringArrayList("imageUrl", imageUrls);
    // The SDK call runs on a new thread, and QzoneShareTask reads the static tencent and
    // appContext only when it runs.
    new Thread(new QzoneShareTask(this, bundle)).start();
  }

  @Override
  public void shareApp()
  {
    if (ShareUtils.isQqInstalled())
      ShareUtils.saveAppIconForShare(this.shareData);
    if (qqAuth != null)
    {
      if (qqAuth.isSessionValid())
      {
        sendShare();
        return;
      }
      // Login needs an Activity. On success, the listener saves the auth info and calls sendShare.
      tencent.login((Activity)appContext, "all", new ReshareAfterLoginListener(this));
    }
  }

  public void initSdk()
  {
    // getAppId must run before the create calls, because they read the cached id.
    getAppId();
    createQqAuth(ShareDialogManager.getContext());
    createTencent(ShareDialogManager.getContext());
  }

  @Override
  public void shareImage()
  {
    if (ShareUtils.isQqInstalled())
    {
      ShareUtils.saveShareImage(this.shareData.getThumbnail(), this.shareData);
      this.shareData.setText(getImageShareDescription());
    }
    if (qqAuth != null)
    {
      if (qqAuth.isSessionValid())
      {
        sendShareWithImage();
        return;
      }
      tencent.login((Activity)appContext, "all", new WithImageAfterLoginListener(this));
    }
  }

  @Override
  public void shareText()
  {
    if (ShareUtils.isQqInstalled())
      ShareUtils.saveAppIconForShare(this.shareData);
    // The selected text replaces the summary text before sending.
    this.shareData.setText(this.shareData.getSelectedText());
    if (qqAuth != null)
    {
      if (qqAuth.isSessionValid())
      {
        sendShare();
        return;
      }
      tencent.login((Activity)appContext, "all", new TextAfterLoginListener(this));
    }
  }

  @Override
  public void shareCapture()
  {
    if (ShareUtils.isQqInstalled())
      ShareUtils.captureAndSaveShareImage(this.shareData);
    if (qqAuth != null)
    {
      if (qqAuth.isSessionValid())
      {
        shareToQzone();
        return;
      }
      tencent.login((Activity)appContext, "all", new ShareAfterLoginListener(this));
    }
  }
}
