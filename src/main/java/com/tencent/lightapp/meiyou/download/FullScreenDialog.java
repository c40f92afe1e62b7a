/*
 * Dimmed full-screen backdrop built from a DeleteDialog's context. The window is sized to the
 * screen's width and height and allowed to extend past layout limits. Its background is black at
 * alpha 127 of 255, which is roughly half transparent.
 */
package com.tencent.lightapp.meiyou.download;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.ScreenUtils;

public class FullScreenDialog extends Dialog
{
  final DeleteDialog dialog;

  public FullScreenDialog(DeleteDialog deleteDialog)
  {
    super(deleteDialog.context, R.style.FloatDlgStyle);
    this.dialog = deleteDialog;
    Window window = getWindow();
    window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    layoutParams.height = ScreenUtils.getScreenHeight(deleteDialog.context);
    layoutParams.width = ScreenUtils.getScreenWidth(deleteDialog.context);
    ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
    colorDrawable.setAlpha(127);
    window.setBackgroundDrawable(colorDrawable);
    // Changes made to the fetched LayoutParams take effect only once they are written back through
    // setAttributes.
    window.setAttributes(layoutParams);
  }
}
