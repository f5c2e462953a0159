// Stand-in for Joda's DateTime, handing on to java.time: an instant.
package org.a.a;

import java.time.Instant;

public class n {
	final Instant time;

	private n(Instant time) {
		this.time = time;
	}

	// now
	public static n a() {
		return new n(Instant.now());
	}
}
