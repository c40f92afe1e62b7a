/*
 * Stand-in for the download service's client (com.tencent.tmassistantsdk.downloadclient
 * .TMAssistantDownloadSDKClient). It downloads for real: each task fetches its URL over HTTP on a
 * worker thread of its own into the app's download folder (<external storage>/download/, under the
 * given file name or the URL's last path segment, made unique), and reports progress and state
 * changes to the registered listeners (states: 2 downloading, 3 paused, 4 succeeded, 5 failed).
 * Pausing stops the transfer and keeps the part fetched; starting the task again goes on from there
 * (HTTP range request) or from the start when the server won't resume. Cancelling stops the task,
 * forgets it and deletes its file unless it finished. Tasks live only as long as this client.
 * startDownloadTask answers 0 when the task runs, 4 when the URL is already downloaded and its file
 * is still there, 1 for a URL that is not http(s).
 */
package com.tencent.tmassistantsdk.downloadclient;

import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The library's client passes tasks to a separate download service and learns of progress from it.
 * This stub instead fetches each URL itself, on one thread per task, so its downloads stop when
 * this client's process does. The listeners' service-invalid callback comes only from release().
 */
public class TMAssistantDownloadSDKClient {

	static final int STATE_DOWNLOADING = 2;
	static final int STATE_PAUSED = 3;
	static final int STATE_SUCCEED = 4;
	static final int STATE_FAILED = 5;

	static final int START_OK = 0;
	static final int START_BAD_URL = 1;
	static final int START_ALREADY_DONE = 4;

	private static final int IO_ERROR = -1;

	private final List<ITMAssistantDownloadSDKClientListener> listeners = new CopyOnWriteArrayList<ITMAssistantDownloadSDKClientListener>();

	private final Map<String, Task> tasks = new ConcurrentHashMap<String, Task>();

	TMAssistantDownloadSDKClient() {
	}

	public void registerDownloadTaskListener(ITMAssistantDownloadSDKClientListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public int startDownloadTask(String url, String contentType) {
		return start(url, contentType, null, null);
	}

	public int startDownloadTask(String url, String contentType, Map<String, String> headers) {
		return start(url, contentType, headers, null);
	}

	public int startDownloadTask(String url, String contentType, String fileName) {
		return start(url, contentType, null, fileName);
	}

	public TMAssistantDownloadTaskInfo getDownloadTaskState(String url) {
		Task task = url == null ? null : tasks.get(url);
		if (task == null) {
			return null;
		}
		return new TMAssistantDownloadTaskInfo(task.file.getPath(), task.contentType,
				task.total, task.received, task.state);
	}

	public void pauseDownloadTask(String url) {
		Task task = url == null ? null : tasks.get(url);
		if (task != null) {
			task.stop(Task.PAUSE);
		}
	}

	public void cancelDownloadTask(String url) {
		Task task = url == null ? null : tasks.remove(url);
		if (task != null) {
			task.stop(Task.CANCEL);
			if (task.state != STATE_SUCCEED) {
				task.file.delete();
			}
		}
	}

	void release() {
		for (Task task : tasks.values()) {
			task.stop(Task.PAUSE);
		}
		for (ITMAssistantDownloadSDKClientListener listener : listeners) {
			listener.OnDwonloadSDKServiceInvalid(this);
		}
	}

	private synchronized int start(String url, String contentType, Map<String, String> headers,
			String fileName) {
		if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
			return START_BAD_URL;
		}
		Task task = tasks.get(url);
		if (task != null && task.state == STATE_DOWNLOADING) {
			return START_OK;
		}
		if (task != null && task.state == STATE_SUCCEED && task.file.isFile()
				&& task.file.length() == task.received) {
			return START_ALREADY_DONE;
		}
		if (task == null || task.state == STATE_SUCCEED) {
			if (TextUtils.isEmpty(fileName)) {
				fileName = Uri.parse(url).getLastPathSegment();
			}
			task = new Task(url, contentType, uniqueFile(TextUtils.isEmpty(fileName) ? "download" : fileName));
			tasks.put(url, task);
		} else {
			task.awaitWorker();
		}
		task.headers = headers;
		task.stopMode = Task.RUN;
		task.state = STATE_DOWNLOADING;
		task.worker = new Thread(task, "download " + url);
		task.worker.start();
		return START_OK;
	}

	private File uniqueFile(String name) {
		File dir = new File(Environment.getExternalStorageDirectory(), "download");
		int dot = name.lastIndexOf('.');
		String base = dot > 0 ? name.substring(0, dot) : name;
		String ext = dot > 0 ? name.substring(dot) : "";
		File file = new File(dir, name);
		for (int i = 1; file.exists() || taken(file); i++) {
			file = new File(dir, base + "(" + i + ")" + ext);
		}
		return file;
	}

	private boolean taken(File file) {
		for (Task task : tasks.values()) {
			if (task.file.equals(file)) {
				return true;
			}
		}
		return false;
	}

	private void reportState(String url, int state, int errorCode, String errorMessage) {
		for (ITMAssistantDownloadSDKClientListener listener : listeners) {
			listener.OnDownloadSDKTaskStateChanged(this, url, state, errorCode, errorMessage);
		}
	}

	private void reportProgress(Task task) {
		long total = task.total < 0 ? task.received : task.total;
		for (ITMAssistantDownloadSDKClientListener listener : listeners) {
			listener.OnDownloadSDKTaskProgressChanged(this, task.url, task.received, total);
		}
	}

	/** One URL's download; run() is its worker thread's body. */
	private final class Task implements Runnable {
		static final int RUN = 0;
		static final int PAUSE = 1;
		static final int CANCEL = 2;

		final String url;
		final File file;
		volatile String contentType;
		volatile Map<String, String> headers;
		volatile long total = -1;
		volatile long received = 0;
		volatile int state;
		volatile int stopMode = RUN;
		volatile Thread worker;
		private HttpURLConnection connection;

		Task(String url, String contentType, File file) {
			this.url = url;
			this.contentType = contentType;
			this.file = file;
		}

		void stop(int mode) {
			HttpURLConnection conn;
			synchronized (this) {
				if (stopMode != RUN || state != STATE_DOWNLOADING) {
					return;
				}
				stopMode = mode;
				conn = connection;
			}
			if (conn != null) {
				conn.disconnect();
			}
			awaitWorker();
		}

		void awaitWorker() {
			Thread thread = worker;
			if (thread != null && thread != Thread.currentThread()) {
				try {
					thread.join(10000L);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
		}

		@Override
		public void run() {
			reportState(url, STATE_DOWNLOADING, 0, null);
			HttpURLConnection conn = null;
			try {
				long offset = received > 0 && file.isFile() && file.length() == received ? received : 0;
				conn = (HttpURLConnection) new URL(url).openConnection();
				synchronized (this) {
					if (stopMode != RUN) {
						throw new IOException("stopped");
					}
					connection = conn;
				}
				conn.setConnectTimeout(15000);
				conn.setReadTimeout(30000);
				if (headers != null) {
					for (Map.Entry<String, String> header : headers.entrySet()) {
						conn.setRequestProperty(header.getKey(), header.getValue());
					}
				}
				if (offset > 0) {
					conn.setRequestProperty("Range", "bytes=" + offset + "-");
				}
				int status = conn.getResponseCode();
				if (status == HttpURLConnection.HTTP_OK) {
					offset = 0;
				} else if (status != HttpURLConnection.HTTP_PARTIAL || offset == 0) {
					finish(STATE_FAILED, status, "HTTP " + status + " " + conn.getResponseMessage());
					return;
				}
				long length = conn.getContentLengthLong();
				total = length < 0 ? -1 : offset + length;
				received = offset;
				if (contentType == null) {
					contentType = conn.getContentType();
				}
				file.getParentFile().mkdirs();
				long lastReport = 0;
				try (InputStream in = conn.getInputStream();
						OutputStream out = new FileOutputStream(file, offset > 0)) {
					byte[] buffer = new byte[8192];
					int n;
					while (stopMode == RUN && (n = in.read(buffer)) != -1) {
						out.write(buffer, 0, n);
						received += n;
						long now = System.currentTimeMillis();
						if (now - lastReport >= 200) {
							lastReport = now;
							reportProgress(this);
						}
					}
				}
				if (stopMode == RUN) {
					if (total >= 0 && received != total) {
						finish(STATE_FAILED, IO_ERROR, "connection closed after " + received + " of " + total + " bytes");
						return;
					}
					total = received;
					reportProgress(this);
					finish(STATE_SUCCEED, 0, null);
					return;
				}
			} catch (IOException | RuntimeException e) {
				if (stopMode == RUN) {
					finish(STATE_FAILED, IO_ERROR, e.toString());
					return;
				}
			} finally {
				synchronized (this) {
					connection = null;
				}
				if (conn != null) {
					conn.disconnect();
				}
			}
			if (stopMode == PAUSE) {
				finish(STATE_PAUSED, 0, null);
			}
		}

		private void finish(int newState, int errorCode, String errorMessage) {
			synchronized (this) {
				state = newState;
			}
			reportState(url, newState, errorCode, errorMessage);
		}
	}
}
