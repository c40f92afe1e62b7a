/*
 * Full-screen viewer that downloads one image from the URL in the intent, shows it in a zoomable
 * view, and offers share, save and back actions. onCreate binds the views, starts the spinning
 * splash, hides the bars and launches LoadImageThread. That thread stores the result in bitmap and
 * sends message 1 to LoadResultHandler on the UI thread, which either shows the zoom view and
 * queues a fade-out or shows the failure layout. Retry restarts that same cycle, and the helper
 * listeners work directly on the package-private fields here.
 */
package com.tencent.lightapp.meiyou.imageview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.share.AppIdConfig;
import com.tencent.lightapp.meiyou.share.ShareDialogManager;
import com.tencent.lightapp.meiyou.share.ShareParams;
import com.tencent.lightapp.meiyou.config.DebugLog;
import com.tencent.lightapp.meiyou.common.AppConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageDetailsActivity extends Activity {
    
    /**
     * Intent extra key for the image URL, read in onCreate and again by SaveClickListener to name
     * the saved file.
     */
    public static String IMAGE_PATH_EXTRA = "image_path";
    
    private ZoomImageView zoomView;
    
    // common views
    RelativeLayout titleLayout = null;
    RelativeLayout toolbarLayout = null;
    TextView titleText = null;
    TextView shareText = null;
    TextView saveText = null;
    ImageButton backButton = null;
    // splash views
    RelativeLayout splashLayout = null;
    ImageButton loadingImage = null;
    RelativeLayout loadFailedLayout = null;
    TextView retryText = null;
    
    Bitmap bitmap;
    
    /**
     * Starts true, but the toggle in onCreate flips it, so the title and toolbar begin hidden.
     */
    boolean controlsVisible = true;
    
    /**
     * Set to this in onCreate; BackClickListener casts it back to Activity to finish the screen.
     */
    Context activityContext = null;
    
    String imagePath = null;
    
    /**
     * Gates every DebugLog call in the viewer and its listeners; at false nothing is logged.
     */
    boolean debugEnabled = false;
    
    /**
     * A new rotation is built on each showLoading call, and ClearAnimationTask nulls it once the
     * splash has faded.
     */
    protected RotateAnimation loadingAnimation;
    protected final int maxLoadAttempts = 100;
    /**
     * Built while the activity is constructed on the UI thread, so messages sent by
     * LoadImageThread are handled there.
     */
    Handler handler = new LoadResultHandler(this);
    
    /**
     * Downloads the image on a background thread.
     */
    final void startLoading() {
        // Each call starts a new thread, so every retry runs its own download.
        new LoadImageThread(this).start();
    }
    
    final void showLoadFailed() {
        loadFailedLayout.setVisibility(View.VISIBLE);
        splashLayout.setVisibility(View.GONE);
    }
    
    final void showLoading() {
        splashLayout.setVisibility(View.VISIBLE);
        // Spins 0 to 359 degrees about the icon's centre (0.5 of its own width and height), one
        // turn per 1000 ms at constant speed, repeating until cleared.
        loadingAnimation = new RotateAnimation(0.0F, 359.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        loadingAnimation.setRepeatCount(Animation.INFINITE);
        loadingAnimation.setDuration(1000L);
        loadingAnimation.setInterpolator(new LinearInterpolator());
        loadingImage.setAnimation(loadingAnimation);
        loadingImage.startAnimation(loadingAnimation);

        loadingAnimation.startNow();
    }

    final void fadeOutSplash() {
        // create the fade-out animation
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        // 300 ms fade from opaque to transparent; the listener set below hides the splash when it
        // ends.
        alphaAnimation.setDuration(300L);
        
        // start the transformation
        splashLayout.startAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(new FadeOutListener(this));
    }
    
    private void updateNightLayout() {
        // Checked once in onCreate, so the overlay shows only if night mode is on at that moment.
        RelativeLayout nightLayout = (RelativeLayout)findViewById(R.id.zoomview_night_layout);
        
        boolean isNightMode = AppConfig.isNightMode();
        if (isNightMode) {
            nightLayout.setVisibility(View.VISIBLE);
        } else {
            nightLayout.setVisibility(View.GONE);
        }
    }

    final void showZoomView() {
    	// Reached only after a successful download; the view fills zoomView_layout and then gets
    	// the bitmap.
    	zoomView = new ZoomImageView(this, null, new ZoomClickListener(this));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
        ((RelativeLayout)findViewById(R.id.zoomView_layout)).addView(zoomView, layoutParams);
        
        zoomView.setBackgroundColor(getResources().getColor(R.color.picture_view_bg_color));
        
        zoomView.setBitmap(bitmap);
    }
    
    final void toggleControls() {
        // INVISIBLE rather than GONE keeps the bars' space, so the layout does not reflow when
        // they toggle.
        if (controlsVisible) {
            controlsVisible = false;
            titleLayout.setVisibility(View.INVISIBLE);
            toolbarLayout.setVisibility(View.INVISIBLE);
        } else {
            controlsVisible = true;
            titleLayout.setVisibility(View.VISIBLE);
            toolbarLayout.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Blocking download called from LoadImageThread, with a 6000 ms connect timeout and caching
     * off. Any exception, including a bad or null URL, is printed and null returned; an
     * undecodable body also yields null.
     */
    public static Bitmap getURLimage(String url) {
    	Bitmap bitmap = null;
    	try {
    		URL imageURL = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) imageURL.openConnection();
	        conn.setConnectTimeout(6000);
	        conn.setDoInput(true);
	        conn.setUseCaches(false);
	        conn.connect();
	        InputStream is = conn.getInputStream();
	        bitmap = BitmapFactory.decodeStream(is);
	        is.close();
    		
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return bitmap;
    }
    
    final void shareImage() {
    	// The thumbnail is the downloaded bitmap, the image URL serves as link, summary and image
    	// path, and the title is the app name.
    	ShareParams shareParams = new ShareParams(1);
        shareParams.setThumbnail(bitmap);
        shareParams.setLink(imagePath);
        shareParams.setSummary(imagePath);
        
        shareParams.setImagePath(imagePath);
        shareParams.setTitle(getString(R.string.app_name));
        
        // The night flag is read after getInstance gets the application context and is passed to
        // the share configuration before the dialog opens.
        AppConfig.getInstance(getApplicationContext());
        AppIdConfig.setNightMode(AppConfig.isNightMode());	
        
    	ShareDialogManager.getInstance(this).share(shareParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (debugEnabled)
        	DebugLog.log("devuser", "ImageDetailsActivity onCreate ");
        
        activityContext = this;
        
        // A missing extra leaves this null; getURLimage then catches the resulting exception, so
        // the failure layout appears.
        imagePath = this.getIntent().getStringExtra(IMAGE_PATH_EXTRA);
        // Must precede setContentView, since window features cannot be requested after content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.image_details);
        titleLayout = (RelativeLayout)findViewById(R.id.zoomView_title_layout);
        toolbarLayout = (RelativeLayout)findViewById(R.id.zoomView_toolbar_layout);
        titleText = (TextView)findViewById(R.id.zoomview_title);
        shareText = (TextView)findViewById(R.id.zoomview_share);
        saveText = (TextView)findViewById(R.id.zoomview_save);
        backButton = (ImageButton)findViewById(R.id.zoomview_back);
        splashLayout = (RelativeLayout)findViewById(R.id.zoomView_splash_layout);
        loadingImage = (ImageButton)findViewById(R.id.zoomview_loading_image);
        loadFailedLayout =  (RelativeLayout)findViewById(R.id.zoomView_load_failed_layout);
        retryText = (TextView)findViewById(R.id.zoomview_failed_again_text);
        
        updateNightLayout();
        
        // The spinner starts and the bars are hidden before the download thread launches, so the
        // splash is ready when the result arrives.
        showLoading();
        toggleControls();
        
        startLoading();
        
        // Both listeners return true, so touches on the bars stop there.
        titleLayout.setOnTouchListener(new TitleTouchListener(this));
        toolbarLayout.setOnTouchListener(new ToolbarTouchListener(this));
        shareText.setOnClickListener(new ShareClickListener(this));
        saveText.setOnClickListener(new SaveClickListener(this));
        backButton.setOnClickListener(new BackClickListener(this));
        retryText.setOnClickListener(new RetryClickListener(this));
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != bitmap) {
        	bitmap.recycle();
        }
        if (debugEnabled)
        	DebugLog.log("devuser", "ImageDetailsActivity onDestroy ");
    }
    
    /**
     * Writes the bitmap as PNG to the pictures directory plus a slash plus bitName plus .png, for
     * example /sdcard/Pictures/cat.png, and reports the result in a toast. With no directory only
     * a failure toast is shown; a stream open or close failure also ends in a failure toast.
     */
    public void saveMyBitmap(String bitName, Bitmap mBitmap) {
        
        String picturePath = AppConfig.getPicturesDirectory();
        FileOutputStream fOut = null;
        if(picturePath == null) {
        	Toast toast = Toast.makeText(this, "获取存储路径失败!", Toast.LENGTH_LONG);
            toast.show();
        }else {
        	if (debugEnabled)
        		DebugLog.log("devuser", "saveMyBitmap--picturePath = " + picturePath);
        	picturePath += "/";
        	File file = new File(picturePath + bitName + ".png");
        	
        	String storagePath = file.getPath();
        	
        	File dirFile = file.getParentFile();
        	// mkdirs returns false when the directory already exists, so a false result is only
        	// logged.
        	boolean createDirSucc = dirFile.mkdirs();
        	if (!createDirSucc && debugEnabled)
        		DebugLog.log("devuser", "saveMyBitmap--mkdirs failed");
        	
        	if (debugEnabled)
        		DebugLog.log("devuser", "saveMyBitmap--path  =" + file.getPath());
            try {
            	// A failure here is logged only; opening the stream below decides whether the save
            	// fails.
            	file.createNewFile();
			} catch (IOException e) {
				if (debugEnabled)
					DebugLog.log("devuser", "saveMyBitmap--cannot create path =" + file.getPath());
				e.printStackTrace();
			}
            try {
                fOut = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
            	if (debugEnabled)
            		DebugLog.log("devuser", "saveMyBitmap--FileNotFoundException =" +  e.toString());
                e.printStackTrace();
                Toast.makeText(this, "存储失败!", Toast.LENGTH_LONG).show();
                return;
            }
            
            // PNG is lossless, so the quality of 100 does not change the output.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            try {
                fOut.flush();
            } catch (IOException e) {
            	if (debugEnabled)
            		DebugLog.log("devuser", "saveMyBitmap--flush IOException =" +  e.toString());
                e.printStackTrace();
            }
            try {
                fOut.close();
            } catch (IOException e) {
            	if (debugEnabled)
            		DebugLog.log("devuser", "saveMyBitmap--close IOException =" +  e.toString());
                e.printStackTrace();
                Toast.makeText(this, "存储失败!", Toast.LENGTH_LONG).show();
                return;
            }

            Toast toast = Toast.makeText(this, "已存储到：" + storagePath, Toast.LENGTH_LONG);
            toast.show();
            
            // The bars were visible for the save tap to reach the button, so this hides them.
            toggleControls();
        }
        

    }
}
