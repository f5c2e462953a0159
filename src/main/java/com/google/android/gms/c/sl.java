package com.google.android.gms.c;

/**
 * Number node holding a Double; its hash string shares the "number:" tag used by st.
 */
public final class sl extends sq {
  private final Double c;

  public sl(Double value, sv parent) {
    super(parent);
    this.c = value;
  }

  @Override
  protected final int a(sq otherNode) {
    // The cast is unchecked, so comparing against any other node kind throws ClassCastException.
    sl number = (sl) otherNode;
    return c.compareTo(number.c);
  }

  @Override
  public final sv a(sv parent) {
    return new sl(c, parent);
  }

  @Override
  public final Object a() {
    return c;
  }

  @Override
  public final String a(sx version) {
    String hash = b(version);
    String valString = String.valueOf(ul.a(c.doubleValue()));
    return hash + "number:" + valString;
  }

  @Override
  protected final ss c_() {
    return ss.Number;
  }

  @Override
  public final boolean equals(Object other) {
    if ((other instanceof sl)) {
      sl o = (sl) other;
      // Equal only when both the value and the inherited a field match, the same two fields
      // hashCode adds.
      return (c.equals(o.c)) && (a.equals(o.a));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return c.hashCode() + a.hashCode();
  }
}
