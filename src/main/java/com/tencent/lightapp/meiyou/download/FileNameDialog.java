/*
 * Dialog that lets the user edit a download's file name before it starts. The caller fills it with
 * setFileInfo, which stores the URL, preselects the name's stem and shows the size in MB. show
 * reapplies the day or night colours every time it is called. The start button's listener passes
 * the stored URL and the trimmed name to the FileNameConfirmListener, while the cancel button only
 * dismisses the dialog.
 */
package com.tencent.lightapp.meiyou.download;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.common.AppConfig;

public class FileNameDialog extends Dialog
{
  EditText fileNameEdit = null;
  FileNameConfirmListener listener;
  TextView sizeText = null;
  Button startButton = null;
  Button cancelButton = null;
  RelativeLayout layoutBackground = null;
  ImageButton line1=null;
  ImageButton line2=null;

  private Context context;
  /**
   * Written by setFileInfo and read by StartDownloadClickListener; it stays null if the user
   * clicks start before setFileInfo has been called.
   */
  String url = null;

  public FileNameDialog(Context context, FileNameConfirmListener listener)
  {
    super(context);
    this.listener = listener;
    this.context = context;
    // Must come before setContentView, because Android rejects window features that are requested
    // after content has been added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.download_filename_dialog);
    this.fileNameEdit = ((EditText)findViewById(R.id.EditText_fileName));
    this.sizeText = ((TextView)findViewById(R.id.textView_size));
    this.startButton = ((Button)findViewById(R.id.btn_startDownload));
    this.cancelButton = ((Button)findViewById(R.id.btn_cancelDownload));
    this.layoutBackground = ((RelativeLayout)findViewById(R.id.layout_bg));
    this.line1=((ImageButton)findViewById(R.id.startDownload_Line1));
    this.line2=((ImageButton)findViewById(R.id.startDownload_Line2));
    // The buttons are looked up above, so they are non-null when the listeners are attached here.
    this.startButton.setOnClickListener(new StartDownloadClickListener(this));
    this.cancelButton.setOnClickListener(new CancelDownloadClickListener(this));
  }

  private void applyTheme()
  {
	  // The return value is unused; the static isNightMode query follows this getInstance call
	  // made with the application context.
	  AppConfig.getInstance(context.getApplicationContext());
	  // Both branches set the same ten properties, so a change of mode between two shows fully
	  // replaces the previous colours.
	  if (AppConfig.isNightMode()) {
		  layoutBackground.setBackgroundDrawable(context.getResources().getDrawable(R.color.listitem_night_bg_normal_color));
		  startButton.setTextColor(context.getResources().getColor(R.color.download_delete_dialog_text_blue_night));
		  startButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.button_delete_dialog_style_night));
		  fileNameEdit.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.edittext_with_border_night));
		  fileNameEdit.setTextColor(context.getResources().getColor(R.color.download_list_title_text_night_color));
		  sizeText.setTextColor(context.getResources().getColor(R.color.night_mode_normal_txtcorlor));
		  cancelButton.setTextColor(context.getResources().getColor(R.color.download_delete_dialog_cancle_text_night));
		  cancelButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.button_delete_dialog_style_night));
		  line1.setBackgroundColor(context.getResources().getColor(R.color.download_delete_dialog_line_night));
		  line2.setBackgroundColor(context.getResources().getColor(R.color.download_delete_dialog_line_night));
	  } else {
		  layoutBackground.setBackgroundDrawable(context.getResources().getDrawable(R.color.download_delete_dialog_title_bg_day));
		  startButton.setTextColor(context.getResources().getColor(R.color.download_delete_dialog_text_blue_day));
		  startButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.button_delete_dialog_style_day));
		  fileNameEdit.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.edittext_with_border_day));
		  fileNameEdit.setTextColor(context.getResources().getColor(R.color.theme_dialog_title_text));
		  sizeText.setTextColor(context.getResources().getColor(R.color.theme_common_color_a3));
		  cancelButton.setTextColor(context.getResources().getColor(R.color.download_delete_dialog_cancle_text_day));
		  cancelButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.button_delete_dialog_style_day));
		  line1.setBackgroundColor(context.getResources().getColor(R.color.download_delete_dialog_line_day));
		  line2.setBackgroundColor(context.getResources().getColor(R.color.download_delete_dialog_line_day));
	  }
  }

  public void setFileInfo(String url, String fileName, long size)
  {
    this.url = url;
    this.fileNameEdit.setText(fileName);
    Editable text = this.fileNameEdit.getText();
    if ((text instanceof Spannable))
    {
      Spannable spannable = (Spannable)text;
      // Selects the name up to its last dot, so typing replaces only the stem. For report.pdf this
      // selects characters 0 to 6 ("report"); with no dot, the whole text is selected.
      int i = text.toString().lastIndexOf(".");
      Selection.setSelection(spannable, 0, i == -1 ? text.length() : i);
    }
    // size/1024L is integer division and gives whole KB. Dividing by 1024.0 gives MB, and the int
    // cast truncates to hundredths. For example, 1,500,000 bytes → 1464 KB → 1.4296875 MB → 142,
    // which is shown as 1.42MB.
    double d = (int)((100.0D * (size / 1024L / 1024.0D)));
    this.sizeText.setText(String.valueOf(d * 1.0D / 100.0D) + "MB");
  }

  @Override
  public void show()
  {
    // The theme is applied on every show, so a night-mode change made since construction is picked
    // up.
    applyTheme();
    super.show();
  }
}
