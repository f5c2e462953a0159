package com.google.android.gms.c;

public final class td extends sq {
  private final String c;

  public td(String value, sv parent) {
    super(parent);
    this.c = value;
  }

  @Override
  protected final int a(sq otherNode) {
    // The cast is unchecked; the order is String.compareTo on the two values.
    td o = (td) otherNode;
    return c.compareTo(o.c);
  }

  @Override
  public final sv a(sv parent) {
    return new td(c, parent);
  }

  @Override
  public final Object a() {
    return c;
  }

  @Override
  public final String a(sx version) {
    // V1 appends the raw text, while V2 passes it through ul.c first, so the two versions hash the
    // same string differently.
    switch (version) {
    case V1:
      return b(version) + "string:" + c;
    case V2:
      return b(version) + "string:" + ul.c(c);
    }
    // Reached only for a version neither case handles.
    throw new IllegalArgumentException("Invalid hash version for string node: " + version);
  }

  @Override
  protected final ss c_() {
    return ss.String;
  }

  @Override
  public final boolean equals(Object other) {
    if ((other instanceof td)) {
      td otherString = (td) other;
      return (c.equals(otherString.c)) && (a.equals(otherString.a));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return c.hashCode() + a.hashCode();
  }
}
