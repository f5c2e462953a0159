package com.google.android.gms.c;

public final class st extends sq {
  private final long c;

  /**
   * The Long is unboxed here, so a null value throws NullPointerException.
   */
  public st(Long value, sv parent) {
    super(parent);
    this.c = value.longValue();
  }

  @Override
  protected final int a(sq otherNode) {
    st longNode = (st) otherNode;
    // The cast is unchecked, so only another st may be passed.
    return ul.a(c, longNode.c);
  }

  @Override
  public final sv a(sv parent) {
    return new st(Long.valueOf(c), parent);
  }

  @Override
  public final Object a() {
    return Long.valueOf(c);
  }

  @Override
  public final String a(sx version) {
    String numberHash = b(version);
    String valString = String.valueOf(ul.a(c));
    return numberHash + "number:" + valString;
  }

  @Override
  protected final ss c_() {
    return ss.Number;
  }

  @Override
  public final boolean equals(Object other) {
    if ((other instanceof st)) {
      st o = (st) other;
      return (c == o.c) && (a.equals(o.a));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The shift binds before the xor, folding the high half into the low one; e.g. c = 2^32 + 1
    // gives 2^32, which casts to 0.
    return (int) (c ^ c >>> 32) + a.hashCode();
  }
}
