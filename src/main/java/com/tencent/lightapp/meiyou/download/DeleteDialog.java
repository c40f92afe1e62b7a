/*
 * Builds a small centered confirmation dialog with a title, two choice buttons and a cancel
 * button, colored for day or night mode. The constructor inflates the layout, adjusts the window,
 * looks up the views, themes them and wires the click listeners, in that order, because the views
 * exist only after setContentView and applyTheme touches every one of them. setButtonTexts then
 * switches the wording between the delete and clear variants. show and dismiss are mirrored on a
 * FullScreenDialog wrapper built around this dialog, so the two windows appear and close together.
 */
package com.tencent.lightapp.meiyou.download;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tencent.lightapp.meiyou.R;

public class DeleteDialog extends Dialog {
	SelectionListener listener;
	protected FullScreenDialog wrapper;
	TextView titleView = null;
	Button onlyTaskButton = null;
	Button taskAndFileButton = null;
	Button cancelButton = null;
	ImageButton line1 = null;
	ImageButton line2 = null;
	ImageButton line3 = null;

	/**
	 * Chosen once at construction; changing it later does not re-theme the views.
	 */
	boolean nightMode = false;
	Context context = null;

	public DeleteDialog(Context context, boolean mode, SelectionListener l) {
		super(context);
		listener = l;
		nightMode = mode;
		this.context = context;
		// Must come before setContentView, since window features cannot be requested once content
		// has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.download_delete_dialog);
		getWindow().setGravity(Gravity.CENTER);

		// Built before any view lookup; show and dismiss below rely on it being non-null.
		wrapper = new FullScreenDialog(this);
		setupWindow();
		titleView = (TextView) findViewById(R.id.textTitle);
		onlyTaskButton = (Button) findViewById(R.id.btn_only_task);
		taskAndFileButton = (Button) findViewById(R.id.btn_task_and_file);
		cancelButton = (Button) findViewById(R.id.btn_cancel);
		line1 = (ImageButton) findViewById(R.id.Line1);
		line2 = (ImageButton) findViewById(R.id.Line2);
		line3 = (ImageButton) findViewById(R.id.Line3);
		// Runs after every findViewById above, because applyTheme dereferences all seven views.
		applyTheme(nightMode);
		// The only-task button gets ConfirmClickListener, the task-and-file button
		// CancelClickListener and the cancel button DismissClickListener, each given this dialog.
		onlyTaskButton.setOnClickListener(new ConfirmClickListener(this));
		taskAndFileButton.setOnClickListener(new CancelClickListener(this));
		cancelButton.setOnClickListener(new DismissClickListener(this));
	}

	/**
	 * Sets night or day colors for the title, the three buttons' backgrounds and text, and the
	 * three line views; both branches set the same properties, so a newly themed view must be
	 * added to both.
	 */
	private void applyTheme(boolean mode) {
		if (mode) {
			titleView.setBackgroundColor(context.getResources().getColor(
					R.color.download_delete_dialog_title_bg_night));
			titleView.setTextColor(context.getResources().getColor(
					R.color.download_delete_dialog_title_text_night));
			onlyTaskButton.setBackgroundDrawable(context.getResources()
					.getDrawable(R.drawable.button_delete_dialog_style_night));
			onlyTaskButton.setTextColor(context.getResources().getColor(
					R.color.download_delete_dialog_text_blue_night));
			taskAndFileButton.setBackgroundDrawable(context.getResources()
					.getDrawable(R.drawable.button_delete_dialog_style_night));
			taskAndFileButton.setTextColor(context.getResources().getColor(
					R.color.download_delete_dialog_text_blue_night));
			cancelButton.setBackgroundDrawable(context.getResources()
					.getDrawable(R.drawable.button_delete_dialog_style_night));
			cancelButton.setTextColor(context.getResources().getColor(
					R.color.download_delete_dialog_cancle_text_night));
			line1.setBackgroundColor(context.getResources().getColor(
					R.color.download_delete_dialog_line_night));
			line2.setBackgroundColor(context.getResources().getColor(
					R.color.download_delete_dialog_line_night));
			line3.setBackgroundColor(context.getResources().getColor(
					R.color.download_delete_dialog_line_night));
		} else {
			titleView.setBackgroundColor(context.getResources().getColor(
					R.color.download_delete_dialog_title_bg_day));
			titleView.setTextColor(context.getResources().getColor(
					R.color.notify_text_black));
			onlyTaskButton.setBackgroundDrawable(context.getResources()
					.getDrawable(R.drawable.button_delete_dialog_style_day));
			onlyTaskButton.setTextColor(context.getResources().getColor(
					R.color.download_delete_dialog_text_blue_day));
			taskAndFileButton.setBackgroundDrawable(context.getResources()
					.getDrawable(R.drawable.button_delete_dialog_style_day));
			taskAndFileButton.setTextColor(context.getResources().getColor(
					R.color.download_delete_dialog_text_blue_day));
			cancelButton.setBackgroundDrawable(context.getResources()
					.getDrawable(R.drawable.button_delete_dialog_style_day));
			cancelButton.setTextColor(context.getResources().getColor(
					R.color.download_delete_dialog_cancle_text_day));
			line1.setBackgroundColor(context.getResources().getColor(
					R.color.download_delete_dialog_line_day));
			line2.setBackgroundColor(context.getResources().getColor(
					R.color.download_delete_dialog_line_day));
			line3.setBackgroundColor(context.getResources().getColor(
					R.color.download_delete_dialog_line_day));
		}
	}

	/**
	 * Gives the dialog a transparent background, removes the dimming and wallpaper flags, and
	 * sizes the window to its content; called once from the constructor after the content view is
	 * set.
	 */
	protected void setupWindow() {
		Window win = getWindow();
		win.setBackgroundDrawableResource(R.color.transparent);
		win.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		win.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
		win.setAttributes(win.getAttributes());
		win.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Any name other than the two DownloadActivity constants leaves the title and button texts as
	 * inflated from the layout; the cancel button's text is never changed here.
	 */
	public void setButtonTexts(String name) {
		if (DownloadActivity.DELETE_BUTTON_CLICKED.equals(name)) {
			titleView.setText(R.string.dialog_delete_all);
			onlyTaskButton.setText(R.string.dialog_delete_task);
			taskAndFileButton.setText(R.string.dialog_delete_fileandtask);
		} 
		if (DownloadActivity.CLEAR_BUTTON_CLICKED.equals(name)) {
			titleView.setText(R.string.dialog_clear_all);
			onlyTaskButton.setText(R.string.dialog_clear_task);
			taskAndFileButton.setText(R.string.dialog_clear_fileandtask);
		}
	}

	@Override
	public void dismiss() {
		wrapper.dismiss();
		super.dismiss();
	}

	@Override
	public void show() {
		wrapper.show();
		super.show();
	}

}
