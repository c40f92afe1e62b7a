package com.tencent.lightapp.meiyou.download;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.ScreenUtils;

public class FullScreenDialog extends Dialog
{
  final DeleteDialog activity;

  public FullScreenDialog(DeleteDialog deleteDialog)
  {
    super(deleteDialog.context, R.style.FloatDlgStyle);
    this.activity = deleteDialog;
    Window window = getWindow();
    window.addFlags(2048);
    window.addFlags(512);
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    layoutParams.height = ScreenUtils.getScreenHeight(deleteDialog.context);
    layoutParams.width = ScreenUtils.getScreenWidth(deleteDialog.context);
    ColorDrawable colorDrawable = new ColorDrawable(-16777216);
    colorDrawable.setAlpha(127);
    window.setBackgroundDrawable(colorDrawable);
    window.setAttributes(layoutParams);
  }
}
