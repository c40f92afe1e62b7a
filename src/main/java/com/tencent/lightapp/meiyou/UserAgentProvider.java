/*
 * Returns the JVM's http.agent system property as the User-Agent string.
 */
package com.tencent.lightapp.meiyou;

/**
 * 下载请求使用的User-Agent
 */
public class UserAgentProvider {
	public static String getUserAgent() {
		return System.getProperty("http.agent");
	}
}
