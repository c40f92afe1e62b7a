/*
 * Switches to the app view, leaving edit mode first if it is active, so the switch never happens
 * while the list is being edited.
 */
package com.tencent.lightapp.meiyou.download;

import android.view.View;

class SwitchToAppClickListener
  implements View.OnClickListener
{
  final DownloadActivity activity;

  SwitchToAppClickListener(DownloadActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    if (this.activity.isEditMode())
		this.activity.setEditMode(false);
    this.activity.switchToApp();
  }
}
