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
        String tempStr = imagePath.substring(imagePath.lastIndexOf("/")+1);
        String bitmapName = tempStr.lastIndexOf(".") < 0 ? tempStr : tempStr.substring(0, tempStr.lastIndexOf("."));
        activity.saveMyBitmap(bitmapName,activity.bitmap);

    }

}
