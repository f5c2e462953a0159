package com.google.android.gms.c;

/**
 * Kind of a leaf node's value.
 */
public enum ss {
  Number, String
}
