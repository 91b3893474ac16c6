/*
 * STAND-IN for Cloud Firestore's DocumentSnapshot (see FirebaseFirestore): a document as read.
 */
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
  private final String id;

  private final Map<String, Object> data;

  DocumentSnapshot(String id, Map<String, Object> data) {
    this.id = id;
    this.data = data;
  }

  public String getId() {
    return id;
  }

  public boolean exists() {
    return data != null;
  }

  /** null when the document does not exist. */
  public Map<String, Object> getData() {
    return data;
  }

  public Object get(String field) {
    return data == null ? null : data.get(field);
  }

  public String getString(String field) {
    Object value = get(field);
    return value == null ? null : String.valueOf(value);
  }
}
