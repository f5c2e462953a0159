/*
 * Names the value kind: Number for Long and Double leaves, String for text.
 */
package com.google.firebase.database.snapshot;

/**
 * Kind of a leaf node's value.
 */
public enum LeafType {
  Number, String
}
