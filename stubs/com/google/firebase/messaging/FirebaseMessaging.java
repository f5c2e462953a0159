// Stand-in for FirebaseMessaging: records the topics subscribed to.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
	private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
	private final Set<String> topics = new LinkedHashSet<>();

	public static FirebaseMessaging getInstance() {
		return INSTANCE;
	}

	// subscribeToTopic
	public void a(String topic) {
		// Any string is accepted; Firebase rejects topic names with characters outside its allowed
		// set.
		topics.add(topic);
	}

	public Set<String> getTopics() {
		return Collections.unmodifiableSet(topics);
	}
}
