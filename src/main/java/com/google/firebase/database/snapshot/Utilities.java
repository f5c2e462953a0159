/*
 * Static helpers that the leaf nodes call for their hash strings and ordering.
 */
package com.google.firebase.database.snapshot;

/**
 * Helpers for leaf nodes' hash strings and order.
 */
public final class Utilities {
  /** The 16 hex digits of the double's bits. */
  public static String doubleToHashString(double d) {
    // %x prints a negative long in two's-complement form, so -1.0 gives bff0000000000000.
    return String.format("%016x", Double.doubleToLongBits(d));
  }

  public static int compareLongs(long x, long y) {
    return Long.compare(x, y);
  }

  /** The V2 form of a string: quoted, with '"' and '\' escaped. */
  public static String stringHashV2Representation(String s) {
    // Backslashes are doubled before quotes are escaped; in the other order, the backslash added
    // for each quote would be doubled too.
    return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
  }
}
