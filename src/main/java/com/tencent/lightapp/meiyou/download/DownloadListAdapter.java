/*
 * Binds a list of DownloadTask2 objects to download rows, with the last list element shown at the
 * top. getView maps each display position to a list index, inflates or reuses a row, keeps its
 * child views in shared fields, restyles them when night mode has changed, and fills in the icon,
 * checkbox, size text, status text and progress. Selection lives on the tasks themselves. Each
 * row's checkbox gets a DownloadCheckListener holding the list index, and toggleItem,
 * hasCheckedItems and clearSelection read or change the same flags.
 */
package com.tencent.lightapp.meiyou.download;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.common.AppConfig;

import java.util.List;

public class DownloadListAdapter extends BaseAdapter {

    private Context context;
    List items = null;
    private boolean selectMode = false;

    private boolean lastNightMode = false;
    /**
     * lastNightMode is the theme every row is known to carry; themeChangeCount counts the rows
     * restyled since the current mode began to differ from it.
     */
    private int themeChangeCount = 0;

    /**
     * These point at the children of the row most recently bound by getView. applyTheme styles
     * whatever they hold, so it is only meaningful right after getView looks them up.
     */
    TextView fileNameView = null;
    TextView fileSizeView = null;
    ProgressBar progressBar = null;
    TextView speedView = null;
    ImageView iconView = null;
    LinearLayout itemLayout = null;
    CheckBox checkBox = null;

    public DownloadListAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    private void setIcon(String fileName, ImageView icon) {
        // The icon resource comes from the file type that ExtensionUtils derives from the name.
        icon.setImageResource(ExtensionUtils.getFileType(fileName).iconResId);
    }

    private void applyTheme(boolean nightMode) {
        if (nightMode) {
            itemLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.listview_click_selector_night));
            fileNameView.setTextColor(context.getResources().getColor(R.color.download_list_title_text_night_color));
            fileSizeView.setTextColor(context.getResources().getColor(R.color.download_list_size_night_color));
            speedView.setTextColor(context.getResources().getColor(R.color.download_list_size_night_color));
            if (iconView.getBackground() != null)
                iconView.getBackground().setAlpha(AppConfig.nightAlpha);
            progressBar.setProgressDrawable(context.getResources()
                    .getDrawable(R.drawable.color_progressbar_night));
            checkBox.setButtonDrawable(context.getResources().getDrawable(R.drawable.checkbox_selector_night));
        } else {
            itemLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.listview_click_selector_day));
            fileNameView.setTextColor(context.getResources().getColor(R.color.notify_text_black));
            fileSizeView.setTextColor(context.getResources().getColor(R.color.download_list_size_day_color));
            speedView.setTextColor(context.getResources().getColor(R.color.download_list_size_day_color));
            if (iconView.getBackground() != null)
                iconView.getBackground().setAlpha(AppConfig.dayAlpha);
            progressBar.setProgressDrawable(context.getResources()
                    .getDrawable(R.drawable.color_progressbar_day));
            checkBox.setButtonDrawable(context.getResources().getDrawable(R.drawable.checkbox_selector_day));
        }
    }

    public List getItems() {
        return items;
    }

    /**
     * pos indexes the backing list directly, not the reversed display order that getItem and
     * getView use.
     */
    public void toggleItem(int pos) {
        DownloadTask2 item = (DownloadTask2) items.get(pos);
        item.setSelected(!item.isSelected());
    }

    public void setEditMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public void removeItem(int index) {
        // Out-of-range indexes are ignored, and no change notification is sent from here.
        if (index >= 0 && index < items.size()) {
            items.remove(index);
        }
    }

    public boolean hasCheckedItems() {
        boolean hasChecked = false;
        for (int i = 0; i < items.size(); i++) {
            if (((DownloadTask2) items.get(i)).isSelected()) {
                hasChecked = true;
                break;
            }
        }
        return hasChecked;
    }

    public void clearSelection() {
        for (int i = 0; i < items.size(); i++) {
            ((DownloadTask2) items.get(i)).setSelected(false);
        }
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Display position 0 maps to the last list element: with 5 items, position 0 returns
        // items[4] and position 4 returns items[0].
        return items.get(getCount() - 1 - position);
    }

    @Override
    public long getItemId(int position) {
        return ((DownloadTask2) items.get(getCount() - 1 - position)).getId();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // rows are shown newest first
        position = getCount() - 1 - position;
        if (position >= 0 && position < getCount()) {
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.download_listview, null);
            }

            fileNameView = (TextView) view.findViewById(R.id.fileName);
            fileSizeView = (TextView) view.findViewById(R.id.fileSize);
            progressBar = (ProgressBar) view.findViewById(R.id.filepro);
            speedView = (TextView) view.findViewById(R.id.downspeed);
            iconView = (ImageView) view.findViewById(R.id.imageView_icon);
            itemLayout = (LinearLayout) view.findViewById(R.id.listview_bg);
            checkBox = (CheckBox) view.findViewById(R.id.checkBox);

            AppConfig appConfig = AppConfig.getInstance(context
                    .getApplicationContext());
            boolean nightMode = appConfig.isNightMode();

            // keep restyling rows until every row has seen the new theme
            if (lastNightMode != nightMode) {
                // Reused views may still carry the old styling, so each call restyles its row and
                // counts it. With 3 items, the third call after a switch records the new mode and
                // resets the count; rows bound after that are not restyled.
                applyTheme(nightMode);
                themeChangeCount++;
                if (themeChangeCount >= getCount()) {
                    lastNightMode = nightMode;
                    themeChangeCount = 0;
                }
            }

            DownloadTask2 item = (DownloadTask2) items.get(position);

            setIcon(item.getFileName(), iconView);

            if (selectMode == true) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
            }
            // The new listener is attached before setChecked because setChecked fires the current
            // listener. Otherwise a reused row's old listener would copy this item's state onto
            // the item that row showed before.
            DownloadCheckListener l = new DownloadCheckListener(this, position);
            checkBox.setOnCheckedChangeListener(l);
            checkBox.setChecked(((DownloadTask2) items.get(position)).isSelected());

            // Sizes are divided by 1024 and shown with an MB suffix.
            double tmpReceived = ((DownloadTask2) items.get(position)).getReceivedSize() * 1.0 / 1024;
            double tmpTotal = ((DownloadTask2) items.get(position)).getTotalSize() * 1.0 / 1024;
            String fileName = ((DownloadTask2) items.get(position)).getFileName();

            fileNameView.setText(fileName);

            // Truncates to two decimals instead of rounding: 2.567 becomes (int)256.7 = 256, then
            // 2.56.
            tmpReceived = ((int) (tmpReceived * 100)) * 1.0 / 100;
            tmpTotal = ((int) (tmpTotal * 100)) * 1.0 / 100;

            String fileSize = "";
            // While received is below total, the text reads like "1.5MB/3.0MB". Once complete,
            // only the total shows, and a total of 0 leaves the field empty.
            if (tmpReceived < tmpTotal)
                fileSize = tmpReceived + "MB/" + tmpTotal + "MB";
            else {
                if (tmpTotal == 0)
                    fileSize = "";
                else
                    fileSize = tmpTotal + "MB";
            }

            fileSizeView.setText(fileSize);

            // This speed text is shown only for states other than paused, failed and succeeded.
            String speed = ((DownloadTask2) items.get(position)).getDownloadSpeed() + "KB/S";

            // states: 3 paused, 4 succeeded, 5 failed
            if (3 == ((DownloadTask2) items.get(position))
                    .getState()) {
                speedView.setText(R.string.download_paused);
            } else if (5 == ((DownloadTask2) items
                    .get(position)).getState()) {
                speedView.setText(R.string.download_failed);
            } else if (4 == ((DownloadTask2) items.get(position))
                    .getState()) {
                speedView.setText(R.string.download_succeed);
            } else {
                speedView.setText(speed);
            }

            // The percentage is computed in floating point and cast down, so 750 of 1000 gives 75.
            progressBar
                    .setProgress((int) (((DownloadTask2) items.get(position))
                            .getReceivedSize() * 1.0
                            / ((DownloadTask2) items.get(position)).getTotalSize() * 100));


            if (4 == ((DownloadTask2) items.get(position))
                    .getState()
                    || 5 == ((DownloadTask2) items
                    .get(position)).getState()) {
                // Finished and failed rows hide the bar. Other rows use a paused or active
                // drawable matching the current mode on Honeycomb and later, while older releases
                // keep the drawable set by applyTheme.
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    if (3 == ((DownloadTask2) items
                            .get(position)).getState()) {
                        if (nightMode)
                            progressBar.setProgressDrawable(context
                                    .getResources()
                                    .getDrawable(
                                            R.drawable.color_progressbar_paused_night));
                        else
                            progressBar.setProgressDrawable(context
                                    .getResources()
                                    .getDrawable(
                                            R.drawable.color_progressbar_paused_day));
                    } else {
                        if (nightMode)
                            progressBar
                                    .setProgressDrawable(context
                                            .getResources()
                                            .getDrawable(
                                                    R.drawable.color_progressbar_night));
                        else
                            progressBar
                                    .setProgressDrawable(context
                                            .getResources()
                                            .getDrawable(
                                                    R.drawable.color_progressbar_day));

                    }
                }
            }
        }
        // When the mapped index is out of range, the view comes back unchanged, which is null if
        // none was passed in.
        return view;
    }
}
