/*
 * Background thread that downloads the image at url and passes it, with name and tag, to the
 * activity's shortcutHelper.installShortcut.
 */
package com.tencent.lightapp.meiyou.activity;

import android.graphics.Bitmap;

import com.tencent.lightapp.meiyou.imageview.ImageDetailsActivity;

class BaseUrlImageLoadThread extends Thread
{
  final BaseActivity activity;
  final String url;
  final String name;
  final String tag;
  
  BaseUrlImageLoadThread(BaseActivity activity, String url, String name, String tag)
  {
    this.activity = activity;
    this.url = url;
    this.name = name;
    this.tag = tag;
  }
  
  @Override
  public void run() {
    // Any exception from the download or the install is caught and printed, so a failure ends the
    // thread quietly with no shortcut.
    try
    {
      Bitmap image = ImageDetailsActivity.getURLimage( url );

      // A null helper skips the install, but the image has already been fetched by then.
      if ( activity.shortcutHelper != null )
        activity.shortcutHelper.installShortcut( name, image, tag );
    }
    catch ( Exception e )
    {
      e.printStackTrace();
    }
  }
}
