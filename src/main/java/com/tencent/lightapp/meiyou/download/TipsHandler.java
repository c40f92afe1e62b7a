/*
 * Main-looper handler for the tips bar: message 0 displays the bar, message 1 removes it, and
 * other codes are ignored.
 */
package com.tencent.lightapp.meiyou.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class TipsHandler extends Handler {

	final DownloadTask tips;

	TipsHandler( DownloadTask tips, final Looper looper ) {
		super(looper);
		this.tips = tips;
	}

	@Override
	public void handleMessage( Message msg ) {
		switch (msg.what) {
			case 0:
				tips.display();
				break;
			case 1:
				tips.remove();
				break;
			default:
				break;
		}
	}
}
