/*
 * Runs the Qzone share for a prepared bundle on whichever thread executes it, using the static SDK
 * instance and context held by AbstractQqShare.
 */
package com.tencent.lightapp.meiyou.share.tencent;

import android.app.Activity;
import android.os.Bundle;

class QzoneShareTask
  implements Runnable
{
  final QqShare owner;
  final Bundle bundle;

  QzoneShareTask(QqShare share, Bundle bundle)
  {
    this.owner = share;
    this.bundle = bundle;
  }

  @Override
  public void run()
  {
    AbstractQqShare.tencent.shareToQzone((Activity)AbstractQqShare.appContext, this.bundle, new QzoneShareCallback(this));
  }
}
