/*
 * Base for value leaves that keeps the final priority node a and builds the "priority:<hash>:"
 * prefix. The prefix is skipped only when a is the Node.EMPTY instance itself, compared by
 * identity, and a must not be null.
 */
package com.google.firebase.database.snapshot;

/**
 * Leaf node: a value with a priority node; its hash string begins with the priority's.
 */
public abstract class LeafNode implements Node {
  protected final Node a; // priority

  protected LeafNode(Node priority) {
    a = priority;
  }

  String getPriorityHash(HashVersion version) {
    return a == EMPTY ? "" : "priority:" + a.getHashRepresentation(version) + ":";
  }

  protected abstract int compareLeafValues(LeafNode otherNode);

  protected abstract LeafType getLeafType();
}
