/*
 * Stand-in for the user action statistics service (com.tencent.feedback.ua.UserAction). Nothing is
 * sent anywhere: once initUserAction has been called, onUserAction keeps each event in memory (in
 * order, see getEvents); before that it keeps nothing and answers false.
 */
package com.tencent.feedback.ua;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class UserAction {

	/** One event as it was given to onUserAction. */
	public static final class Event {
		public final String name;
		public final boolean success;
		public final long duration;
		public final long size;
		public final Map params;
		public final boolean immediate;

		Event(String name, boolean success, long duration, long size, Map params, boolean immediate) {
			this.name = name;
			this.success = success;
			this.duration = duration;
			this.size = size;
			this.params = params;
			this.immediate = immediate;
		}
	}

	private static final List<Event> events = new ArrayList<Event>();

	private static boolean initialized = false;

	public static synchronized void initUserAction(Context context) {
		initialized = true;
	}

	public static synchronized boolean onUserAction(String name, boolean success, long duration,
			long size, Map params, boolean immediate) {
		if (!initialized || name == null) {
			return false;
		}
		events.add(new Event(name, success, duration, size, params, immediate));
		return true;
	}

	public static synchronized List<Event> getEvents() {
		return Collections.unmodifiableList(new ArrayList<Event>(events));
	}
}
