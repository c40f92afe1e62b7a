/*
 * A long press on any row enters edit mode when the list has an adapter. Returning true consumes
 * the press, so no item click follows it.
 */
package com.tencent.lightapp.meiyou.download;

import android.view.View;
import android.widget.AdapterView;

class ItemLongClickListener
  implements AdapterView.OnItemLongClickListener
{
  final DownloadActivity activity;

  ItemLongClickListener(DownloadActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id)
  {
    if (this.activity.adapter != null)
      this.activity.setEditMode(true);
    return true;
  }
}
