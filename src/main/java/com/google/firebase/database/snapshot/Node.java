/*
 * Common interface of the database tree's nodes. EMPTY is a shared placeholder with a null value
 * and an empty hash string; its updatePriority returns itself, so it never gains a priority.
 */
package com.google.firebase.database.snapshot;

/**
 * Node of the database tree: its priority, its value and its hash string.
 */
public interface Node {
  /** The empty node, used as the priority of a node that has none. */
  Node EMPTY = new Node() {
    @Override
    public Node updatePriority(Node priority) {
      return this;
    }

    @Override
    public Object getValue() {
      return null;
    }

    @Override
    public String getHashRepresentation(HashVersion version) {
      return "";
    }
  };

  Node updatePriority(Node priority);

  Object getValue();

  String getHashRepresentation(HashVersion version);
}
