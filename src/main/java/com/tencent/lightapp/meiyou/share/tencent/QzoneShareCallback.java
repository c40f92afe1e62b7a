/*
 * Callback for the Qzone share started by QzoneShareTask; every method is empty, so the share's
 * outcome is ignored.
 */
package com.tencent.lightapp.meiyou.share.tencent;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class QzoneShareCallback
  implements IUiListener
{
  final QzoneShareTask owner;

  QzoneShareCallback(QzoneShareTask task)
  {
    this.owner = task;
  }

  @Override
  public void onCancel()
  {
  }

  @Override
  public void onComplete(Object response)
  {
  }

  @Override
  public void onError(UiError error)
  {
  }
}
