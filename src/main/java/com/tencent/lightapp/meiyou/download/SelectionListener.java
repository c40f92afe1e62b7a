/*
 * Two callbacks fired by the DeleteDialog buttons, one for each deletion choice.
 */
package com.tencent.lightapp.meiyou.download;

public interface SelectionListener
{
  void onDeleteTask();

  void onDeleteTaskAndFile();
}
