package com.google.android.gms.c;

/**
 * Helpers for leaf nodes' hash strings and order.
 */
public final class ul {
  /** The 16 hex digits of the double's bits. */
  public static String a(double d) {
    return String.format("%016x", Double.doubleToLongBits(d));
  }

  public static int a(long x, long y) {
    return Long.compare(x, y);
  }

  /** The V2 form of a string: quoted, with '"' and '\' escaped. */
  public static String c(String s) {
    return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
  }
}
