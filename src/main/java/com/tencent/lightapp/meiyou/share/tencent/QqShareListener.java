/*
 * Receives the result of a rich text-and-link share to QQ from QqTextImageShare; all three
 * callbacks are empty, so results are discarded.
 */
package com.tencent.lightapp.meiyou.share.tencent;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class QqShareListener
  implements IUiListener
{
  final QqTextImageShare owner;

  QqShareListener(QqTextImageShare share)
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
