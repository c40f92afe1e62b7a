/*
 * Shares content through a standard SEND intent aimed at the package, or the package and class,
 * held in the stored share parameters. share() must be called first, because every other share
 * method reads those parameters. The capture, app and image paths first prepare an image through
 * ShareUtils and then build one common intent in sendIntent. shareText builds its own plain-text
 * intent from the selected text. Launch failures are caught and only printed.
 */
package com.tencent.lightapp.meiyou.share.intent;

import android.content.Intent;
import android.net.Uri;

import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.share.ShareDialogManager;
import com.tencent.lightapp.meiyou.share.ShareHandler;
import com.tencent.lightapp.meiyou.share.ShareParams;
import com.tencent.lightapp.meiyou.share.ShareUtils;
import com.tencent.lightapp.meiyou.common.AppConfig;

public class SystemShare
  implements ShareHandler
{
  private ShareParams shareData = null;

  private void sendIntent()
  {
    int type = this.shareData.getType();
    // Text and link are joined with no separator, unlike shareText, which puts a space between
    // them.
    String text = this.shareData.getText() + this.shareData.getLink();
    String link = this.shareData.getLink();
    String imagePath = this.shareData.getImagePath();
    String packageName = this.shareData.getPackageName();
    String className = this.shareData.getClassName();
    Intent intent = new Intent("android.intent.action.SEND");
    // Type 2 always sends plain text. Other types attach the image as a stream only when storage
    // is mounted and an image path exists; otherwise they also fall back to plain text.
    if (type != 2)
    {
      if (!ShareUtils.isSdCardMounted())
        intent.setType("text/plain");
      else if (imagePath != null)
      {
        Uri uri = Uri.parse("file://" + imagePath);
        // Let the media scanner index the image before it is attached
        ShareDialogManager.getContext().getApplicationContext().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType("image/*");
      }
      else
        intent.setType("text/plain");
      // The sms_body and url extras are added only for types other than 2, while EXTRA_TEXT below
      // is set for every type.
      intent.putExtra("sms_body", text);
      intent.putExtra("url", link);
    }
    else
      intent.setType("text/plain");
    intent.putExtra("android.intent.extra.TEXT", text);
    try
    {
      // A class name targets one exact activity; with only a package, the system picks the
      // matching activity inside that package.
      if (className != null)
        intent.setClassName(packageName, className);
      else
        intent.setPackage(packageName);
      // NEW_TASK lets the launch work even when the shared context is not an Activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      ShareDialogManager.getContext().startActivity(intent);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public String getImageShareDescription()
  {
    return ShareDialogManager.getContext().getString(R.string.shareimage_share_des, new Object[] { ShareDialogManager.getContext().getString(R.string.app_name) });
  }

  @Override
  public String getPageShareDescription()
  {
    // Uses the include_qb format when AppConfig.shouldShowQbLogo is true; both formats receive the
    // app name as their only argument.
    if (AppConfig.shouldShowQbLogo())
      return ShareDialogManager.getContext().getString(R.string.sharepage_share_des_include_qb, new Object[] { ShareDialogManager.getContext().getString(R.string.app_name) });
    return ShareDialogManager.getContext().getString(R.string.sharepage_share_des, new Object[] { ShareDialogManager.getContext().getString(R.string.app_name) });
  }

  @Override
  public void share(ShareParams params)
  {
    // Only stores the parameters; the share methods below do the actual sending.
    this.shareData = params;
  }

  @Override
  public void shareCapture()
  {
    ShareUtils.captureAndSaveShareImage(this.shareData);
    sendIntent();
  }

  @Override
  public void shareApp()
  {
    ShareUtils.saveAppIconForShare(this.shareData);
    sendIntent();
  }

  @Override
  public void shareImage()
  {
    ShareUtils.saveShareImage(this.shareData.getThumbnail(), this.shareData);
    // Replaces the caller's text with the image description, so sendIntent sends that description
    // followed directly by the link.
    this.shareData.setText(getImageShareDescription());
    sendIntent();
  }

  @Override
  public void shareText()
  {
    // The selected text and the link are joined by a single space and go into all three text
    // extras.
    String text = this.shareData.getSelectedText() + " " + this.shareData.getLink();
    String link = this.shareData.getLink();
    String packageName = this.shareData.getPackageName();
    String className = this.shareData.getClassName();
    Intent intent = new Intent("android.intent.action.SEND");
    intent.setType("text/plain");
    intent.putExtra("sms_body", text);
    intent.putExtra("url", link);
    intent.putExtra("android.intent.extra.TEXT", text);
    try
    {
      if (className != null)
        intent.setClassName(packageName, className);
      else
        intent.setPackage(packageName);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      ShareDialogManager.getContext().startActivity(intent);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
