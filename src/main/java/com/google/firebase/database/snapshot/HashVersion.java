/*
 * Selects which hash string form a node produces; only StringNode treats V1 and V2 differently.
 */
package com.google.firebase.database.snapshot;

/**
 * Version of a node's hash string.
 */
public enum HashVersion {
  V1, V2
}
