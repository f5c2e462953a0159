// Stand-in for Joda's Seconds: whole seconds between two instants.
package org.a.a;

import java.time.temporal.ChronoUnit;

public class y {
	private final int seconds;

	private y(int seconds) {
		this.seconds = seconds;
	}

	// secondsBetween
	public static y a(n start, n end) {
		// The cast wraps past the int range; Joda throws ArithmeticException instead.
		return new y((int) ChronoUnit.SECONDS.between(start.time, end.time));
	}

	// getSeconds
	public int c() {
		return seconds;
	}
}
