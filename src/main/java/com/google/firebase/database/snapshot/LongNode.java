/*
 * Stores a Long as a primitive long in a Number leaf, boxing it again for getValue and
 * updatePriority. Its hash string converts the long to double first, so it matches a DoubleNode of
 * the same value. Longs beyond 2^53 that round to one double share a hash, for example 2^53 and
 * 2^53 + 1.
 */
package com.google.firebase.database.snapshot;

public final class LongNode extends LeafNode {
  private final long c;

  /**
   * The Long is unboxed here, so a null value throws NullPointerException.
   */
  public LongNode(Long value, Node parent) {
    super(parent);
    this.c = value.longValue();
  }

  @Override
  protected final int compareLeafValues(LeafNode otherNode) {
    LongNode longNode = (LongNode) otherNode;
    // The cast is unchecked, so only another LongNode may be passed.
    return Utilities.compareLongs(c, longNode.c);
  }

  @Override
  public final Node updatePriority(Node parent) {
    return new LongNode(Long.valueOf(c), parent);
  }

  @Override
  public final Object getValue() {
    return Long.valueOf(c);
  }

  @Override
  public final String getHashRepresentation(HashVersion version) {
    String numberHash = getPriorityHash(version);
    String valString = String.valueOf(Utilities.doubleToHashString(c));
    return numberHash + "number:" + valString;
  }

  @Override
  protected final LeafType getLeafType() {
    return LeafType.Number;
  }

  @Override
  public final boolean equals(Object other) {
    if ((other instanceof LongNode)) {
      LongNode o = (LongNode) other;
      // A DoubleNode with the same number is never equal, even though their hash strings match.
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
