/*
 * Receives the result of an image-only share to QQ started by QqTextImageShare; every callback is
 * empty, so completion, cancellation and errors are all ignored.
 */
package com.tencent.lightapp.meiyou.share.tencent;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class QqShareImageListener
  implements IUiListener
{
  final QqTextImageShare owner;

  QqShareImageListener(QqTextImageShare share)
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
  }

  @Override
  public void onError(UiError error)
  {
  }
}
