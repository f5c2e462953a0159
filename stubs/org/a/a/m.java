// Stand-in for Joda's LocalDate, handing on to java.time: a date in the default zone.
package org.a.a;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

public class m {
	final LocalDate date;

	// A null instant means now, as in Joda.
	public m(Object instant) {
		date = instant == null ? LocalDate.now()
				: Instant.ofEpochMilli(((Date) instant).getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
	}

	// now
	public static m a() {
		return new m(null);
	}

	@Override
	public String toString() {
		return date.toString();
	}
}
