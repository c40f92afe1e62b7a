package com.tencent.lightapp.meiyou.share.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.share.ShareDialogManager;

public class DimmedDialog extends Dialog {

	public DimmedDialog() {
		super(ShareDialogManager.getContext(), R.style.FloatDlgStyle);

		Window wind = getWindow();
		wind.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		wind.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		wind.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		ColorDrawable dr = new ColorDrawable(0xFF000000);
		dr.setAlpha(127);
		wind.setBackgroundDrawable(dr);

	}
}
