/*
 * Reads the app's settings once from an XML properties asset and serves them through getters that
 * fill in built-in defaults. getInstance stores the given Context in a static field and returns
 * one shared instance. Every getter calls loadConfig first. On its first run, loadConfig opens the
 * asset through that Context, copies each key into a static field, and replaces any missing or
 * empty value with a fallback. Because all state is static, a Context must be set through
 * getInstance before the first getter runs.
 */
package com.tencent.lightapp.meiyou.config;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 处理Config相关变量的类
 *
 */
public class AppConfig {
	
	/**
	 * Only loadProperties uses this context. getInstance overwrites it on every call, even after
	 * the instance already exists.
	 */
	private static Context appContext = null;
	private static AppConfig instance = null;	
    private static String appUrl = null;
    private static String appSlogan = null;
    private static String shareSlogan = null;
    private static String appId = null;
    private static String appSource = null;
    private static String appOrigin = null;
    private static String appMode = null;
    private static String appShowStatus = null;
    private static String appStyle = null;
    private static String lightAppFrame = null;
    private static String feedbackUrl = null;
    private static String appAbstract = null;
    private static String customSplash = null;
    private static String showQbLogoOnInit = null;
    private static String customSplashDayColor = null;
    private static String customSplashNightColor = null;
    private static String firstPublishInYingyongbao = null;
    /**
     * Once true, loadConfig returns at once and the static fields keep whatever the first load
     * produced.
     */
    private static boolean configLoaded = false;
 
    /**
     * Only the first call creates the instance; later calls return that same object after
     * replacing appContext.
     */
    public static AppConfig getInstance(Context context) {
    	appContext = context;
        if (instance == null) {
            instance = new AppConfig();
        }
 
        return instance;
    }
    
    /**
     * Parses the named asset with Properties.loadFromXML, so the file must use the Java XML
     * properties format. A missing asset or malformed XML raises an IOException, which is logged
     * and makes the method return null rather than throw. The stream is closed in finally whether
     * or not parsing succeeded.
     */
    private Properties loadProperties(String name) {
		Properties props = null;

		InputStream inputStream = null;
		try {
			// Throws NullPointerException if getInstance was never called, because appContext is
			// still null.
			inputStream = appContext.getAssets().open(name);
			props = new Properties();
			props.loadFromXML(inputStream);
		
		} catch (IOException e) {
			props = null;
			e.printStackTrace();
		} finally {
			if(inputStream != null){
				try {
					inputStream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}	
		}
		
		return props;
	}
    
    private void loadConfig() {
    	if (configLoaded) {
    		return;
    	}
    	
    	// 标志已经读取过配置文件, 防止下次再解析
        configLoaded = true;
    	// The flag above is set before this read, so a missing or unreadable file is not retried
    	// on later getter calls; the defaults below stay in effect for the life of the process.
    	Properties props = loadProperties("AppConfig.xml");
    	
    	// When props is null, every field stays null here and each one is then set by the fallback
    	// checks below.
    	if (null != props) {
    		appUrl = props.getProperty("APPURL");
    		appSlogan = props.getProperty("APPSLGON");
    		shareSlogan = props.getProperty("APPSHARESLGON");
    		appId = props.getProperty("APPID");
    		appSource = props.getProperty("APPSOURCE");
    		appOrigin = props.getProperty("APPORIGIN");
    		appMode = props.getProperty("APPMODE");
    		appShowStatus = props.getProperty("APPSHOWSTATUS");
    		appStyle = props.getProperty("APPSTYLE");
    		lightAppFrame = props.getProperty("LIGHTAPPFRAME");
    		feedbackUrl = props.getProperty("FEEDBACKURL");  
    		appAbstract = props.getProperty("APPABSTRACT");
    		customSplash = props.getProperty("APPCUSTOMSPLASH");
    		showQbLogoOnInit = props.getProperty("SHOWQBLOGOWHENINIT");
    		customSplashDayColor = props.getProperty("APPCUSTOMSPLASHDAYCOLOR");
    		customSplashNightColor = props.getProperty("APPCUSTOMSPLASHNIGHTCOLOR");
    		firstPublishInYingyongbao = props.getProperty("YINGYONGBAOFIRSTPUBLISH");
    	}    
    	
        // An empty string counts the same as an absent key. For example, if APPID is missing or
        // given as an empty value, appId ends up as "9129". Every field has a fallback, so after
        // loadConfig no getter returns null.
        if (null == appUrl || appUrl.length() == 0) {
            appUrl = "http://portal.example";             
        }
        
        if (null == appSlogan || appSlogan.length() == 0) {
            appSlogan = "LightApp";            
        }
        
        if (null == shareSlogan || shareSlogan.length() == 0) {
            shareSlogan = "分享自QQ浏览器轻应用平台";            
        }
        
        if (null == appId || appId.length() == 0) {
            appId = "9129";            
        }   
        
        if (null == appSource || appSource.length() == 0) {
            appSource = "18";            
        }    
        
        if (null == appOrigin || appOrigin.length() == 0) {
            appOrigin = "001001";            
        }
        
        if (null == appMode || appMode.length() == 0) {
            appMode = "0";            
        }
        
        if (null == appShowStatus || appShowStatus.length() == 0) {
            appShowStatus = "0";            
        }    
        
        if (null == appStyle || appStyle.length() == 0) {
            appStyle = "0";            
        }      
               
        if (null == lightAppFrame || lightAppFrame.length() == 0) {
            lightAppFrame = "0";            
        }
        
        // These two fall back to an empty string, so callers get "" rather than null when the key
        // is missing.
        if (null == feedbackUrl || feedbackUrl.length() == 0) {
        	feedbackUrl = "";
        }  
        
        if (null == appAbstract || appAbstract.length() == 0) {
        	appAbstract = "";
        }     
        
        // These flags are kept as the strings "true" or "false", not parsed into booleans, so
        // callers must compare the text.
        if (null == customSplash || customSplash.length() == 0) {
        	customSplash = "false";
        }  
        
        if (null == showQbLogoOnInit || showQbLogoOnInit.length() == 0) {
        	showQbLogoOnInit = "false";
        }    
        
        // The splash colors default to eight-digit hex strings with a leading #, in the form
        // #AARRGGBB.
        if (null == customSplashDayColor || customSplashDayColor.length() == 0) {
        	customSplashDayColor = "#ff97bb2e";
        } 
        
        if (null == customSplashNightColor || customSplashNightColor.length() == 0) {
        	customSplashNightColor = "#ff5b701c";
        } 
        
        if (null == firstPublishInYingyongbao || firstPublishInYingyongbao.length() == 0) {
        	firstPublishInYingyongbao = "0";
        } 
    }    
    
    /**
     * Each getter triggers the one-time load before returning its cached static value, so any
     * getter may be the one that reads the asset.
     */
    public String getCustomSplash(){  	
    	loadConfig();
    	return customSplash;
    }
    
    public String getShowQbLogoOnInit(){
    	loadConfig();
    	return showQbLogoOnInit;
    }
    
    public String getCustomSplashDayColor(){
    	loadConfig();
    	return customSplashDayColor;
    }
    
    public String getCustomSplashNightColor(){
    	loadConfig();
    	return customSplashNightColor;
    }
    
    public String getAppUrl() {
		loadConfig();
		return appUrl;
	}
	
	public String getAppSlogan() {
		loadConfig();
		return appSlogan;
	}	
	
	public String getShareSlogan() {
		loadConfig();
		return shareSlogan;
	}	
	
	public String getAppSource() {
		loadConfig();
		return appSource;
	}
	
	public String getAppMode() {
		loadConfig();
		return appMode;
	}	
	
	public String getAppShowStatus() {
		loadConfig();
		return appShowStatus;
	}	
	
	public String getAppStyle() {
		loadConfig();
		return appStyle;
	}	
	
	public String getAppOrigin() {
		loadConfig();
		return appOrigin;
	}	
	
	public String getAppId() {
		loadConfig();
		return appId;
	}	
	
	public String getLightAppFrame() {
		loadConfig();
		return lightAppFrame;
	}	
	public String getFeedbackUrl() {
		loadConfig();
		return feedbackUrl;
	}
	
	public String getAppAbstract() {
		loadConfig();
		return appAbstract;
	}
	
	
	public String getFirstPublishInYingyongbao() {
		loadConfig();
		return firstPublishInYingyongbao;
	}
	
	// 配置文件中没有在线推送开关，推送提示总是开启
	public int getOnlinePush() {
		return 1;
	}
    
    
}
