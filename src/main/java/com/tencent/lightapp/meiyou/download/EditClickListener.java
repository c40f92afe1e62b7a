/*
 * A click delegates entirely to DownloadActivity.handleBack and does nothing else itself.
 */
package com.tencent.lightapp.meiyou.download;

import android.view.View;

class EditClickListener
  implements View.OnClickListener
{
  final DownloadActivity activity;

  EditClickListener(DownloadActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.handleBack();
  }
}
