package com.google.android.gms.c;

/**
 * Node of the database tree: its priority, its value and its hash string.
 */
public interface sv {
  /** The empty node, used as the priority of a node that has none. */
  sv EMPTY = new sv() {
    @Override
    public sv a(sv priority) {
      return this;
    }

    @Override
    public Object a() {
      return null;
    }

    @Override
    public String a(sx version) {
      return "";
    }
  };

  sv a(sv priority);

  Object a();

  String a(sx version);
}
