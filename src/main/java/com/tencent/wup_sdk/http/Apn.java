/*
 * Classifies the active network as Wi-Fi, direct mobile or WAP-gateway mobile, and builds proxy
 * settings for WAP connections. Network info comes from the ConnectivityManager of WUPManager's
 * context; a missing context or manager is treated like having no network.
 */
package com.tencent.wup_sdk.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;

import com.tencent.wup_sdk.WUPManager;
import com.tencent.wup_sdk.utils.StringUtils;

/**
 * 当前接入点（APN）的类型和代理信息
 */
public class Apn {
	public static final int APN_UNKNOWN = 0;
	public static final int APN_WIFI = 1;
	public static final int APN_NET = 2;// 移动网络直连
	public static final int APN_WAP = 3;// 移动网络经wap网关

	/** 接入点的代理信息 */
	public static class ApnProxyInfo {
		public boolean apnUseProxy = false;
		/** 1：标准HTTP代理；0：网关，目标主机放在X-Online-Host头里 */
		public int apnProxyType = 0;
		public String apnProxy = null;
	}

	public static int getApnType() {
		NetworkInfo info = getActiveNetworkInfo();
		// An absent or disconnected network reports APN_UNKNOWN.
		if (info == null || !info.isConnected()) {
			return APN_UNKNOWN;
		}
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return APN_WIFI;
		}
		// A mobile APN name ending in "wap" in any case, such as "CMWAP", counts as WAP; others,
		// such as "cmnet", count as direct.
		return isWap(info) ? APN_WAP : APN_NET;
	}

	/** 同getApnType，出错时返回APN_UNKNOWN */
	public static int getApnTypeS() {
		try {
			return getApnType();
		} catch (Exception e) {
			return APN_UNKNOWN;
		}
	}

	/** wap接入点且系统配了代理时才走代理 */
	public static ApnProxyInfo getApnProxyInfo() {
		ApnProxyInfo proxyInfo = new ApnProxyInfo();
		try {
			NetworkInfo info = getActiveNetworkInfo();
			String proxy = Proxy.getDefaultHost();
			if (info != null && info.getType() != ConnectivityManager.TYPE_WIFI && isWap(info)
					&& !StringUtils.isEmpty(proxy)) {
				proxyInfo.apnUseProxy = true;
				proxyInfo.apnProxy = proxy;
				// A name starting with "ct", e.g. "ctwap", selects type 1; any other WAP name
				// selects type 0.
				proxyInfo.apnProxyType = info.getExtraInfo().toLowerCase().startsWith("ct") ? 1 : 0;
			}
		} catch (Exception e) {
			// Any exception during detection leaves the proxy disabled.
			proxyInfo.apnUseProxy = false;
		}
		return proxyInfo;
	}

	private static boolean isWap(NetworkInfo info) {
		String apnName = info.getExtraInfo();
		return apnName != null && apnName.toLowerCase().endsWith("wap");
	}

	private static NetworkInfo getActiveNetworkInfo() {
		Context context = WUPManager.getInstance().getContext();
		if (context == null) {
			return null;
		}
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm != null ? cm.getActiveNetworkInfo() : null;
	}
}
