package com.tencent.lightapp.meiyou.download;

public abstract interface SelectionListener
{
  public abstract void onCancelSelection();

  public abstract void onStartSelection();
}
