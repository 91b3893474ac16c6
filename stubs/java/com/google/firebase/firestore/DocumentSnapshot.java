/*
 * STAND-IN for Cloud Firestore's DocumentSnapshot (see FirebaseFirestore): a document as read.
 * A timestamp field is written in the JSON file as {"seconds": s, "nanoseconds": n} or as an
 * ISO-8601 text such as "2026-12-16T09:00:00Z".
 */
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.time.Instant;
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

  /** null when the field is missing; as in Firestore, a field of another type throws. */
  public Double getDouble(String field) {
    Object value = get(field);
    if (value == null) {
      return null;
    }
    if (value instanceof Number) {
      return ((Number) value).doubleValue();
    }
    throw new RuntimeException("Field '" + field + "' is not a java.lang.Number");
  }

  public Long getLong(String field) {
    Double value = getDouble(field);
    return value == null ? null : value.longValue();
  }

  /** null when the field is missing; as in Firestore, a field of another type throws. */
  public Timestamp getTimestamp(String field) {
    Object value = get(field);
    if (value == null) {
      return null;
    }
    if (value instanceof Map) {
      Map<?, ?> map = (Map<?, ?>) value;
      Object seconds = map.containsKey("seconds") ? map.get("seconds") : map.get("_seconds");
      Object nanos = map.containsKey("nanoseconds") ? map.get("nanoseconds") : map.get("_nanoseconds");
      if (seconds instanceof Number) {
        return new Timestamp(((Number) seconds).longValue(), nanos instanceof Number ? ((Number) nanos).intValue() : 0);
      }
    } else if (value instanceof String) {
      try {
        Instant instant = Instant.parse((String) value);
        return new Timestamp(instant.getEpochSecond(), instant.getNano());
      } catch (RuntimeException e) {
        throw new RuntimeException("Field '" + field + "' is not a com.google.firebase.Timestamp", e);
      }
    }
    throw new RuntimeException("Field '" + field + "' is not a com.google.firebase.Timestamp");
  }
}
