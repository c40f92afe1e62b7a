/*
 * A backdrop dialog built on the context held by ShareDialogManager. Instead of using the system
 * dim, its window is painted half-transparent black with layout limits lifted, and ShareDialog
 * shows it beneath itself.
 */
package com.tencent.lightapp.meiyou.share.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.share.ShareDialogManager;

public class DimmedDialog extends Dialog {

	public DimmedDialog() {
		super(ShareDialogManager.getContext(), R.style.FloatDlgStyle);

		Window window = getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		ColorDrawable background = new ColorDrawable(Color.BLACK);
		// 127 of 255 is about half opacity.
		background.setAlpha(127);
		window.setBackgroundDrawable(background);

	}
}
