package com.google.android.gms.c;

/**
 * Version of a node's hash string.
 */
public enum sx {
  V1, V2
}
