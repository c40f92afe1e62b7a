/*
 * Two-button confirmation dialog built from the confirm_dialog layout. The constructor fills the
 * title, content and button labels, and wires OkClickListener and CancelClickListener, which
 * dismiss the dialog and then call the ConfirmCallback. applyTheme sets the day or night colors
 * and button backgrounds; it runs once at construction and again on every show, so the dialog
 * follows the night-mode flag as it stands when shown.
 */
package com.tencent.lightapp.meiyou;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.lightapp.meiyou.common.AppConfig;

public class ConfirmDialog extends Dialog{
	
	private Context context;
	private boolean isNightMode = false;

	RelativeLayout background;
	TextView title;
	TextView content;
	Button cancelButton;
	Button okButton;
	/**
	 * Both click listeners read this after dismissal, so it must be non-null whenever either
	 * button can be tapped.
	 */
	ConfirmCallback callback;

	ImageButton divider1 = null;
	ImageButton divider2 = null;
	
	public ConfirmDialog(Context context,
			String textTitle, String textContent,
			String textLeftBtnMsg, String textRightBtnMsg,
			ConfirmCallback callback) {
		super(context);
		this.context = context;
		
		this.callback = callback;
		// Must come before setContentView, since window features cannot be requested after content
		// is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.confirm_dialog);
		background = (RelativeLayout) findViewById(R.id.downloadBackground);
		this.title = (TextView) findViewById(R.id.textTitle);		
		// A null or empty title hides the title view as GONE, so it takes no space.
		if (textTitle == null || textTitle.length() == 0) {
			this.title.setVisibility(View.GONE);
		} else {
			this.title.setVisibility(View.VISIBLE);			
			this.title.setText(textTitle);
		}
		content = (TextView) findViewById(R.id.content);
		// Null or empty content leaves whatever text the layout defines.
		if ((textContent != null) && (textContent.length() > 0)) {
			content.setText(textContent);
		}

		cancelButton = (Button) findViewById(R.id.btn_cancel);
		cancelButton.setOnClickListener(new CancelClickListener(this));
		// Labels are set as given; a null label shows an empty button.
		cancelButton.setText(textLeftBtnMsg);
		okButton = (Button) findViewById(R.id.btn_ok);
		okButton.setOnClickListener(new OkClickListener(this));
		okButton.setText(textRightBtnMsg);
		
		divider1 = (ImageButton) findViewById(R.id.confirmDialog_Line1);
		divider2 = (ImageButton) findViewById(R.id.confirmDialog_Line2);
		applyTheme();
	}
	
	public void applyTheme() {
		// Called with the application context before the static isNightMode read; its return value
		// is unused.
		AppConfig.getInstance(context.getApplicationContext());
		isNightMode = AppConfig.isNightMode();
		background.setBackgroundColor((isNightMode ? context.getResources()
					.getColor(R.color.dialog_bg_night_color) : context
					.getResources().getColor(R.color.dialog_bg_day_color)));
		title.setTextColor((isNightMode ? context.getResources().getColor(
					R.color.dialog_title_night_txtcolor) : context
					.getResources().getColor(R.color.dialog_title_day_txtcolor)));
		content.setTextColor((isNightMode ? context.getResources().getColor(
					R.color.dialog_content_night_txtcolor) : context
					.getResources().getColor(R.color.dialog_content_day_txtcolor)));
		cancelButton.setTextColor((isNightMode ? context.getResources().getColor(
					R.color.dialog_cancle_night_btncolor) : context.getResources()
					.getColor(R.color.dialog_cancle_day_btncolor)));
		// Both buttons get the same day or night drawable; only their text colors differ.
		cancelButton.setBackgroundDrawable(
					(isNightMode ? context.getResources().getDrawable(
							R.drawable.button_delete_dialog_style_night) : context
							.getResources().getDrawable(R.drawable.button_delete_dialog_style_day)));
		okButton.setTextColor((isNightMode ? context.getResources().getColor(
					R.color.dialog_ok_night_btncolor) : context.getResources()
					.getColor(R.color.dialog_ok_day_btncolor)));
		okButton.setBackgroundDrawable(
					(isNightMode ? context.getResources().getDrawable(
							R.drawable.button_delete_dialog_style_night) : context
							.getResources().getDrawable(R.drawable.button_delete_dialog_style_day)));

		// The two divider ImageButtons serve only as colored lines, so they get just a background
		// color.
		divider1.
			setBackgroundColor((isNightMode ? context.getResources().getColor(
						R.color.download_delete_dialog_line_night) : context
						.getResources().getColor(R.color.download_delete_dialog_line_day)));
		divider2.
			setBackgroundColor((isNightMode ? context.getResources().getColor(
						R.color.download_delete_dialog_line_night) : context
						.getResources().getColor(R.color.download_delete_dialog_line_day)));
	}
	

	@Override
	public void show() {
		// NightMode, 在show的时候需要重新apply一下theme
		applyTheme();

		super.show();
	}
}
