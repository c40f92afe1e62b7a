/*
 * Stand-in for the download service's entry point (com.tencent.tmassistantsdk.downloadclient
 * .TMAssistantDownloadSDKManager): hands out one TMAssistantDownloadSDKClient per client name.
 * Releasing a client pauses its running downloads and tells its listeners the service is gone.
 */
package com.tencent.tmassistantsdk.downloadclient;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class TMAssistantDownloadSDKManager {

	private static TMAssistantDownloadSDKManager instance = null;

	private final Map<String, TMAssistantDownloadSDKClient> clients = new HashMap<String, TMAssistantDownloadSDKClient>();

	public static synchronized TMAssistantDownloadSDKManager getInstance(Context context) {
		if (instance == null) {
			instance = new TMAssistantDownloadSDKManager();
		}
		return instance;
	}

	public synchronized TMAssistantDownloadSDKClient getDownloadSDKClient(String name) {
		TMAssistantDownloadSDKClient client = clients.get(name);
		if (client == null) {
			client = new TMAssistantDownloadSDKClient();
			clients.put(name, client);
		}
		return client;
	}

	public void releaseDownloadSDKClient(String name) {
		TMAssistantDownloadSDKClient client;
		synchronized (this) {
			client = clients.remove(name);
		}
		if (client != null) {
			client.release();
		}
	}
}
