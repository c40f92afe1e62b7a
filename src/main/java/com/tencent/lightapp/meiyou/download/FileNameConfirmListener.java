package com.tencent.lightapp.meiyou.download;

public abstract interface FileNameConfirmListener
{
  public abstract void onConfirm(String url, String fileName);
}
