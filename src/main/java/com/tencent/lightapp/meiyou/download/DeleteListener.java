package com.tencent.lightapp.meiyou.download;

public interface DeleteListener
{
  void onDeleteTask();

  void onDeleteTaskAndFile();
}
