/*
 * Holds the content and target of one share request, filled in by callers through setters, several
 * of which return this so calls can be chained. type and scene start at -1.
 * ShareDialogManager.share treats a type of -1 as nothing to share and a scene of -1 as a request
 * to open the share dialog. ShareUtils reads the WebView to capture a page image and writes
 * imagePath back once an image file has been saved.
 */
package com.tencent.lightapp.meiyou.share;

import android.graphics.Bitmap;

import com.tencent.smtt.sdk.WebView;

public class ShareParams {
    /**
     * -1 means no type set; share() ignores params that still hold it.
     */
    private int type = -1;
    private String title = null;
    private String text = null;
    private String link = null;
    private String imageUrl = null;
    private String selectedText = null;
    private String summary = null;
    private String imagePath = null;
    private String extraInfo = null;
    private Bitmap thumbnail = null;
    private boolean autoShare = false;
    private String subtitle = null;
    private WebView webView = null;
    private String appName = null;

    private String packageName = null;
    private String className = null;

    /**
     * -1 means no scene chosen, the only case in which share() opens the dialog.
     */
    private int scene = -1;

    public ShareParams() {
    }

    /**
     * Same as the no-argument constructor followed by setType.
     */
    public ShareParams(int type) {
        setType(type);
    }

    public ShareParams setType(int type) {
        this.type = type;
        return this;
    }

    public ShareParams setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    public String getPackageName() {
        return this.packageName;
    }

    /**
     * This setter, like setPackageName and setClassName, returns nothing, so it cannot be chained.
     */
    public void setWebView(WebView webview) {
        this.webView = webview;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getClassName() {
        return this.className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getType() {
        return type;
    }

    public ShareParams setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareParams setLink(String link) {
        this.link = link;
        return this;
    }

    public ShareParams setSummary(String summary) {
        this.summary = summary;
        return this;
    }

    public String getLink() {
        return this.link;
    }

    /**
     * Set by ShareUtils to the path of a saved share image or app icon.
     */
    public ShareParams setImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public Bitmap getThumbnail() {
        return this.thumbnail;
    }

    public ShareParams setText(String text) {
        this.text = text;
        return this;
    }

    public String getText() {
        return this.text;
    }

    public ShareParams setSelectedText(String selectedText) {
        this.selectedText = selectedText;
        return this;
    }

    public WebView getWebView() {
        return this.webView;
    }

    public String getTitle() {
        return this.title;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getSelectedText() {
        return this.selectedText;
    }

    public String getAppName() {
        return this.appName;
    }

    public int getScene() {
        return scene;
    }
}
