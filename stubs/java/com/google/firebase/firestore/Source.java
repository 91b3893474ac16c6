/*
 * STAND-IN for Cloud Firestore's Source (see FirebaseFirestore): where a read is answered from.
 * SERVER reads the document files; CACHE answers from what this instance has read before;
 * DEFAULT reads the files and falls back to the cache when they cannot be read.
 */
package com.google.firebase.firestore;

public enum Source {
  DEFAULT,
  SERVER,
  CACHE
}
