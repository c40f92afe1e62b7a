/*
 * Handles a tap on a download row. In edit mode it toggles that item's check mark; otherwise it
 * pauses the task, hands it off or restarts it, depending on its state.
 */
package com.tencent.lightapp.meiyou.download;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener
  implements AdapterView.OnItemClickListener
{
  final DownloadActivity activity;

  ItemClickListener(DownloadActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
  {
	  //reverse the small ID to right pos
	  int pos = (this.activity.adapter.getCount()-1)-position;
	  if (this.activity.isEditMode())
	  {
	    // pos mirrors the tapped position as count-1-position, because the rows are shown in
	    // reverse order. With 5 items, tapping row 0 toggles item 4.
	    this.activity.adapter.toggleItem(pos);
	    this.activity.adapter.notifyDataSetChanged();
	    return;
	  }
	  DownloadTask2 task = (DownloadTask2)this.activity.adapter.getItems().get(pos);
	  String url = task.getUrl();
	  // State 2 pauses the task. State 4 passes the saved path and package name to
	  // DownloadManager2.handleReceivedPatch. Any other state starts the download again with the
	  // stored MIME type, package name and file name.
	  if ((task != null) && (task.getState() == 2))
	  {
	    this.activity.downloadManager.pauseTask(url);
	    if (this.activity.adapter != null)
	      this.activity.adapter.notifyDataSetChanged();
	    return;
	  }
	  if ((task != null) && (task.getState() == 4))
	  {
		DownloadManager2.handleReceivedPatch(task.getSavePath(), task.getPackageName());
		return;
	  }
	  this.activity.downloadManager.startDownloadWithMime(url, task.getContentType(), task.getPackageName(), task.getFileName());
	  if (this.activity.adapter != null)
	    this.activity.adapter.notifyDataSetChanged();
  }
}
