// Stand-in for Joda's Days: whole days between two dates.
package org.a.a;

import java.time.temporal.ChronoUnit;

public class g {
	private final int days;

	private g(int days) {
		this.days = days;
	}

	// daysBetween: negative when end is before start
	public static g a(m start, m end) {
		return new g((int) ChronoUnit.DAYS.between(start.date, end.date));
	}

	// getDays
	public int c() {
		return days;
	}
}
