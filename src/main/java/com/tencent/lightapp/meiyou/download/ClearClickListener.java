/*
 * Starts clearing the whole download list. With no adapter or an empty one it only shows a short
 * toast. Otherwise it flags the activity for clear-all and opens the delete dialog.
 */
package com.tencent.lightapp.meiyou.download;

import android.view.View;
import android.widget.Toast;

import com.tencent.lightapp.meiyou.R;

class ClearClickListener
  implements View.OnClickListener
{
  final DownloadActivity activity;

  ClearClickListener(DownloadActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    if ((this.activity.adapter == null) || (this.activity.adapter.getCount() <= 0))
    {
      Toast.makeText(this.activity.getApplicationContext(), R.string.download_no_task, Toast.LENGTH_SHORT).show();
      return;
    }
    // Set before the dialog is shown, so that ActivitySelectionListener passes clearAll=true to
    // deleteSelected once a button is chosen.
    this.activity.clearAll = true;

    this.activity.getDeleteDialog().setButtonTexts(DownloadActivity.CLEAR_BUTTON_CLICKED);
    this.activity.getDeleteDialog().show();
  }
}
