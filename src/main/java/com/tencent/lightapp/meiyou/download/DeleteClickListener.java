/*
 * Opens the delete dialog for a partial deletion, after checking that something is checked and
 * that the list is not empty.
 */
package com.tencent.lightapp.meiyou.download;

import android.view.View;
import android.widget.Toast;

import com.tencent.lightapp.meiyou.R;

class DeleteClickListener
  implements View.OnClickListener
{
  final DownloadActivity activity;

  DeleteClickListener(DownloadActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    // If an adapter exists but nothing is checked, a long toast asks for a selection and nothing
    // else happens; a null adapter skips this check.
    if ((this.activity.adapter != null) && (!this.activity.adapter.hasCheckedItems()))
    {
      Toast.makeText(this.activity.getApplicationContext(), R.string.download_select_delete_file, Toast.LENGTH_LONG).show();
      return;
    }
    // A null or empty adapter returns silently.
    if ((this.activity.adapter == null) || (this.activity.adapter.getCount() <= 0))
      return;

	// Resets the flag so that an earlier Clear click does not carry over into this deletion.
	this.activity.clearAll=false;
    this.activity.getDeleteDialog().setButtonTexts(DownloadActivity.DELETE_BUTTON_CLICKED);
    this.activity.getDeleteDialog().show();
  }
}
