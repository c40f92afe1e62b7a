/*
 * Ends selection in the download list: a click switches the activity out of edit mode.
 */
package com.tencent.lightapp.meiyou.download;

import android.view.View;

class CancelSelectionClickListener
  implements View.OnClickListener
{
  final DownloadActivity activity;

  CancelSelectionClickListener(DownloadActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.setEditMode(false);
  }
}
