package com.google.android.gms.c;

/**
 * Leaf node: a value with a priority node; its hash string begins with the priority's.
 */
public abstract class sq implements sv {
  protected final sv a;

  protected sq(sv priority) {
    a = priority;
  }

  String b(sx version) {
    return a == EMPTY ? "" : "priority:" + a.a(version) + ":";
  }

  protected abstract int a(sq otherNode);

  protected abstract ss c_();
}
