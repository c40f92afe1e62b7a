/*
 * Click listener that passes every click on to the activity's refresh method.
 */
package com.tencent.lightapp.meiyou.activity;

import android.view.View;

class RefreshClickListener
  implements View.OnClickListener
{
  final NoTabActivity activity;
  
  RefreshClickListener(NoTabActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v) {
    activity.refresh();
  }
}
