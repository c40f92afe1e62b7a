/*
 * Saves the viewed image under the last segment of its URL, with the extension removed.
 */
package com.tencent.lightapp.meiyou.imageview;

import android.view.View;

class SaveClickListener implements  View.OnClickListener {
    
    final ImageDetailsActivity activity;
    
    SaveClickListener(ImageDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String imagePath = activity.getIntent().getStringExtra(ImageDetailsActivity.IMAGE_PATH_EXTRA);
        // Example: a/b/cat.photo.jpg gives fileName cat.photo.jpg and bitmapName cat.photo; with
        // no slash or no dot, the whole string is kept.
        String fileName = imagePath.substring(imagePath.lastIndexOf("/")+1);
        String bitmapName = fileName.lastIndexOf(".") < 0 ? fileName : fileName.substring(0, fileName.lastIndexOf("."));
        activity.saveMyBitmap(bitmapName,activity.bitmap);

    }

}
