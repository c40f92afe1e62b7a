/*
 * Writes a row checkbox's new state into the selected flag of the DownloadTask2 at a fixed index
 * in the adapter's backing list, ignoring indexes outside the list's current size.
 */
package com.tencent.lightapp.meiyou.download;

import android.widget.CompoundButton;

class DownloadCheckListener implements CompoundButton.OnCheckedChangeListener {

    final DownloadListAdapter adapter;
    final int position;

    DownloadCheckListener(DownloadListAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        if (position < adapter.getCount() && position >= 0) {
            ((DownloadTask2) adapter.getItems().get(position)).setSelected(isChecked);
        }
    }
}
