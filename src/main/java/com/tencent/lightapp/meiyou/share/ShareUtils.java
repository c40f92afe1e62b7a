/*
 * Helpers for preparing share content and QQ login state. Image helpers capture a WebView into a
 * bitmap at one fifth scale, save bitmaps as PNG files under AppConfig's pictures directory,
 * record the path in ShareParams, and shrink bitmaps to PNG thumbnail bytes. The QQ helpers read
 * and write the openid, access token and absolute expiry time in the private qqAuth_config
 * preferences; saveAuthInfo writes what the getters and isTokenExpired later read. Several helpers
 * use ShareDialogManager.getContext, so ShareDialogManager.getInstance must have been called
 * first.
 */
package com.tencent.lightapp.meiyou.share;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.os.Environment;

import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.common.AppConfig;
import com.tencent.smtt.sdk.WebView;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONObject;

public class ShareUtils {

    /**
     * Writes the bitmap to <pictures dir>/<current millis>_Share.png and sets the image path only
     * if the write returned a file. The bitmap is returned whether or not anything was saved, and
     * nothing is saved when the directory is null.
     */
    public static Bitmap saveShareImage(Bitmap bitmap, ShareParams params) {
        String filename = AppConfig.getPicturesDirectory();
        if (filename != null) {
            filename = filename + "/" + System.currentTimeMillis() + "_Share.png";
            if (saveBitmapToFile(filename, bitmap) != null) {
                params.setImagePath(filename);
            }
        }
        return bitmap;
    }

    public static Bitmap captureAndSaveShareImage(ShareParams params) {
        Bitmap bitmap = captureWebView(params.getWebView());
        return saveShareImage(bitmap, params);
    }

    /**
     * Draws the captured page into a bitmap one fifth of the page width and one fifth of the
     * view's visible height, scaling the canvas by 0.2 to match. For example, a 1080-pixel-wide
     * page in a 1920-pixel-high view gives a 216 x 384 bitmap showing the top of the page. A zero
     * size makes createBitmap throw, which returns null, as does running out of memory.
     */
    public static Bitmap captureWebView(WebView webView) {
        Picture picture = webView.capturePicture();
        int width = picture.getWidth() / 5;
        int height = webView.getHeight() / 5;
        Bitmap bitmap = null;

        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            if (bitmap == null) {
                return null;
            }
        } catch (OutOfMemoryError e) {
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // A drawing failure is only logged, so the bitmap may be returned blank or partly drawn.
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.scale(0.2F, 0.2F);
            canvas.drawPicture(picture);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Saves the image as a file. Returns the saved file, or null on failure.
     */
    public static File saveBitmapToFile(String pathName, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        BufferedOutputStream out = null;
        try {
            try {
                File file = new File(pathName);
                // Any existing file at the path is replaced.
                if (file.exists()) {
                    file.delete();
                }

                file.createNewFile();
                out = new BufferedOutputStream(new FileOutputStream(file));
                // PNG is lossless, so Android ignores the quality value 30 here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 30, out);
                out.flush();
                // The finally block closes the stream before the file is returned; any exception
                // on the way yields null instead.
                return file;
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Gets QQ user's openid
     */
    public static String getOpenId(Context context) {
        // Mode 0 is Context.MODE_PRIVATE; an empty string is returned when no openid has been
        // saved.
        SharedPreferences preferences = context.getSharedPreferences("qqAuth_config", 0);
        return preferences.getString("openid", "");
    }

    /**
     * Appends system current milliseconds to the given string. If the given
     * string is null, returns the string representation of the milliseconds.
     *
     * @param content the original content to append milliseconds to
     * @return the appended string
     */
    public static String appendTimestamp(String content) {
        if (content == null) {
            return String.valueOf(System.currentTimeMillis());
        } else {
            return content + System.currentTimeMillis();
        }
    }

    /**
     * Saves auth info
     */
    public static void saveAuthInfo(Context context, JSONObject paramJSONObject) {
        SharedPreferences preferences = context.getSharedPreferences("qqAuth_config", 0);
        // Null JSON saves nothing. If any of the three keys is missing or expires_in is not a
        // number, the exception is caught before commit, so none of the values are stored.
        if (paramJSONObject != null)
            try {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("openid", paramJSONObject.getString("openid"));
                editor.putString("access_token", paramJSONObject.getString("access_token"));
                // Stores the expiry as an absolute time in milliseconds: now plus expires_in
                // seconds times 1000; e.g. expires_in "7200" saved at time T gives T + 7200000.
                editor.putString("expires_in", Long.toString(System.currentTimeMillis() + Long.parseLong(paramJSONObject.getString("expires_in")) * 1000));
                editor.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * Returns whether the SD card is mounted
     */
    public static boolean isSdCardMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static byte[] toThumbnailBytes(Bitmap bitmap) {
        byte[] bytes = null;
        // Null or recycled bitmaps give null.
        if (bitmap != null && !bitmap.isRecycled()) {
            float width = bitmap.getWidth();
            float height = bitmap.getHeight();
            float ratio = 1.0F;
            // Scales so the longer side becomes 100 pixels, keeping the aspect ratio; e.g. 400 x
            // 300 gives ratio 4 and a 100 x 75 thumbnail. Images with both sides at most 100 keep
            // their size.
            float linearRatio = Math.max(width, height);
            if (linearRatio > 100.0F) {
                ratio = linearRatio / 100.0F;
                width /= ratio;
                height /= ratio;
            }

            // Math.max keeps each side at least 1 pixel; e.g. 1000 x 5 scales to 100 x 0.5, which
            // truncates to 0 and becomes 1.
            bytes = toPngBytes(Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) width), Math.max(1, (int) height), true));
        }

        return bytes;
    }

    /**
     * Saves the app icon to a file and sets it as the image path
     */
    public static Bitmap saveAppIconForShare(ShareParams params) {
        // Decodes the bundled app icon and writes it to <pictures dir>/<millis>_AppIcon.png.
        // Unlike saveShareImage, this sets the image path without checking whether the write
        // succeeded.
        Bitmap bitmap = BitmapFactory.decodeResource(ShareDialogManager.getContext().getResources(), R.drawable.app_icon);
        String filename = AppConfig.getPicturesDirectory();

        if (filename != null) {
            filename = filename + "/" + System.currentTimeMillis() + "_AppIcon.png";
            saveBitmapToFile(filename, bitmap);
            params.setImagePath(filename);
        }

        return bitmap;
    }

    /**
     * Gets QQ access token
     */
    public static String getAccessToken(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("qqAuth_config", 0);
        return preferences.getString("access_token", "");
    }

    /**
     * Returns whether QQ is installed
     */
    public static boolean isQqInstalled() {
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws NameNotFoundException when the QQ package is not installed,
            // which maps to false.
            packageInfo = ShareDialogManager.getContext().getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return packageInfo != null;
    }

    /**
     * Returns if the string is empty
     */
    public static boolean isEmptyString(String paramString) {
        return (paramString == null) || (paramString.length() == 0);
    }

    public static byte[] toPngBytes(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();

        // Uses quality 100 for lossless PNG; the method returns null only for a null bitmap.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

        return out.toByteArray();
    }

    /**
     * Gets token expires in time
     */
    public static String getExpiresIn(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("qqAuth_config", 0);
        // Defaults to "0", an expiry at epoch zero, so a missing value counts as expired.
        return preferences.getString("expires_in", "0");
    }

    public static boolean isTokenExpired(Context context) {
        Long expiredTime = Long.parseLong(getExpiresIn(context));
        // Integer division truncates toward zero, so less than a second left becomes 0 and counts
        // as expired. A stored value that is not a number makes parseLong throw.
        Long remainTime = Long.valueOf((expiredTime - System.currentTimeMillis()) / 1000);
        return remainTime <= 0L;
    }
}
