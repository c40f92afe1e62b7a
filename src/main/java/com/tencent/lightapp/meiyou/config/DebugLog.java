package com.tencent.lightapp.meiyou.config;

/**
 * 打印日志
 *
 */
public class DebugLog {
	
	// 是否输出调试日志开关
	public static boolean debugEnabled = false;
	
    // 日志tag
    public static String logTag = "DevTest";
    
    public static boolean traceEnabled = false;
    
    // 日志文件的前缀
    private static String logPrefix = "LightAppLog_";
    
	/**
	 * 日志输出, 当前为空实现
	 * 
	 * @param className 类名
	 * @param msg 文本信息
	 */
	public static void log(String className, String msg) {
	}	
}
