/*
 * Holds text as a String leaf. Its hash string is the priority prefix, then "string:", then the
 * text: raw for V1, and quoted with escapes for V2. So a"b hashes as string:a"b under V1 and as
 * string:"a\"b" under V2. Equality and hashCode combine the text with the priority, as the number
 * leaves do.
 */
package com.google.firebase.database.snapshot;

public final class StringNode extends LeafNode {
  private final String c;

  public StringNode(String value, Node parent) {
    super(parent);
    this.c = value;
  }

  @Override
  protected final int compareLeafValues(LeafNode otherNode) {
    // The cast is unchecked; the order is String.compareTo on the two values.
    StringNode o = (StringNode) otherNode;
    return c.compareTo(o.c);
  }

  @Override
  public final Node updatePriority(Node parent) {
    return new StringNode(c, parent);
  }

  @Override
  public final Object getValue() {
    return c;
  }

  @Override
  public final String getHashRepresentation(HashVersion version) {
    // V1 appends the raw text, while V2 passes it through stringHashV2Representation first, so the
    // two versions hash the same string differently.
    switch (version) {
    case V1:
      return getPriorityHash(version) + "string:" + c;
    case V2:
      return getPriorityHash(version) + "string:" + Utilities.stringHashV2Representation(c);
    }
    // Reached only for a version neither case handles.
    throw new IllegalArgumentException("Invalid hash version for string node: " + version);
  }

  @Override
  protected final LeafType getLeafType() {
    return LeafType.String;
  }

  @Override
  public final boolean equals(Object other) {
    if ((other instanceof StringNode)) {
      StringNode otherString = (StringNode) other;
      // Both the text and the priority must be non-null here, because the constructor does not
      // check them.
      return (c.equals(otherString.c)) && (a.equals(otherString.a));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return c.hashCode() + a.hashCode();
  }
}
