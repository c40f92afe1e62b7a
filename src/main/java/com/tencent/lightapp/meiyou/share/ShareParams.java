package com.tencent.lightapp.meiyou.share;

import android.graphics.Bitmap;

import com.tencent.smtt.sdk.WebView;

public class ShareParams {
    private int type = -1;
    private String title = null;
    private String url = null;
    private String description = null;
    private String imageUrl = null;
    private String targetUrl = null;
    private String summary = null;
    private String imagePath = null;
    private String extraInfo = null;
    private Bitmap thumbnail = null;
    private boolean autoShare = false;
    private String subtitle = null;
    private WebView webView = null;
    private String appName = null;

    private String content = null;
    private String source = null;

    private int scene = -1;

    public ShareParams() {
    }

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

    public String getContent() {
        return this.content;
    }

    public void setWebView(WebView webview) {
        this.webView = webview;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSource() {
        return this.source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getType() {
        return type;
    }

    public ShareParams setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareParams setDescription(String description) {
        this.description = description;
        return this;
    }

    public ShareParams setSummary(String summary) {
        this.summary = summary;
        return this;
    }

    public String getDescription() {
        return this.description;
    }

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

    public ShareParams setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return this.url;
    }

    public ShareParams setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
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

    public String getTargetUrl() {
        return this.targetUrl;
    }

    public String getAppName() {
        return this.appName;
    }

    public int getScene() {
        return scene;
    }
}
