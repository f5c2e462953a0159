/*
 * Wraps a Double as a Number leaf whose hash string is the priority prefix, then "number:", then
 * the 16 hex digits of the value's bits. So 5.0 gives "number:4014000000000000", the same as a
 * LongNode holding 5. Order and equality use Double's compareTo and equals, which put -0.0 below
 * 0.0 and count NaN equal to itself.
 */
package com.google.firebase.database.snapshot;

/**
 * Number node holding a Double; its hash string shares the "number:" tag used by LongNode.
 */
public final class DoubleNode extends LeafNode {
  private final Double c;

  public DoubleNode(Double value, Node parent) {
    super(parent);
    this.c = value;
  }

  @Override
  protected final int compareLeafValues(LeafNode otherNode) {
    // The cast is unchecked, so comparing against any other node kind throws ClassCastException.
    DoubleNode number = (DoubleNode) otherNode;
    return c.compareTo(number.c);
  }

  @Override
  public final Node updatePriority(Node parent) {
    // Returns a new node instead of changing this one, since the priority field is final.
    return new DoubleNode(c, parent);
  }

  @Override
  public final Object getValue() {
    return c;
  }

  @Override
  public final String getHashRepresentation(HashVersion version) {
    String hash = getPriorityHash(version);
    String valString = String.valueOf(Utilities.doubleToHashString(c.doubleValue()));
    return hash + "number:" + valString;
  }

  @Override
  protected final LeafType getLeafType() {
    return LeafType.Number;
  }

  @Override
  public final boolean equals(Object other) {
    if ((other instanceof DoubleNode)) {
      DoubleNode o = (DoubleNode) other;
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
