/*
 * STAND-IN for Cloud Firestore's Query (see FirebaseFirestore): the documents directly under a
 * collection's folder, filtered by equality, ordered by one field and limited, as Firestore does.
 * As in Firestore, ordering by a field leaves out the documents that lack it.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Queries run in memory: equality filters first, then one ordering, then the limit.
 */
public class Query {
  public enum Direction {
    ASCENDING,
    DESCENDING
  }

  final FirebaseFirestore firestore;

  final String path;

  /** field, value pairs that must match. */
  private final List<Object[]> equalities;

  private final String orderField;

  private final Direction orderDirection;

  private final long limit;

  Query(FirebaseFirestore firestore, String path) {
    this(firestore, path, new ArrayList<>(), null, Direction.ASCENDING, -1);
  }

  private Query(FirebaseFirestore firestore, String path, List<Object[]> equalities, String orderField,
      Direction orderDirection, long limit) {
    this.firestore = firestore;
    this.path = path;
    this.equalities = equalities;
    this.orderField = orderField;
    this.orderDirection = orderDirection;
    this.limit = limit;
  }

  public Query whereEqualTo(String field, Object value) {
    List<Object[]> fields = new ArrayList<>(equalities);
    fields.add(new Object[] {field, value});
    return new Query(firestore, path, fields, orderField, orderDirection, limit);
  }

  public Query orderBy(String field, Direction direction) {
    // Replaces any earlier ordering, where Firestore adds each orderBy as a further sort key.
    return new Query(firestore, path, equalities, field, direction, limit);
  }

  public Query orderBy(String field) {
    return orderBy(field, Direction.ASCENDING);
  }

  /**
   * Firestore rejects a limit of zero or less; here 0 yields no documents and a negative limit
   * means none.
   */
  public Query limit(long limit) {
    return new Query(firestore, path, equalities, orderField, orderDirection, limit);
  }

  public Task<QuerySnapshot> get() {
    return get(Source.DEFAULT);
  }

  public Task<QuerySnapshot> get(Source source) {
    List<DocumentSnapshot> candidates;
    if (source == Source.CACHE) {
      candidates = firestore.cachedDocumentsUnder(path);
    } else {
      try {
        candidates = firestore.readDocumentsUnder(path);
      } catch (IOException e) {
        if (source == Source.SERVER) {
          return Tasks.forException(new FirebaseFirestoreException(e.getMessage(), FirebaseFirestoreException.Code.UNAVAILABLE));
        }
        candidates = firestore.cachedDocumentsUnder(path);
      }
    }
    List<DocumentSnapshot> matches = new ArrayList<>();
    for (DocumentSnapshot doc : candidates) {
      if (matches(doc)) {
        matches.add(doc);
      }
    }
    if (orderField != null) {
      Comparator<DocumentSnapshot> order = (a, b) -> compareValues(a.get(orderField), b.get(orderField));
      matches.sort(orderDirection == Direction.DESCENDING ? order.reversed() : order);
    }
    if (limit >= 0 && matches.size() > limit) {
      matches = new ArrayList<>(matches.subList(0, (int) limit));
    }
    return Tasks.forResult(new QuerySnapshot(Collections.unmodifiableList(matches)));
  }

  private boolean matches(DocumentSnapshot doc) {
    for (Object[] equality : equalities) {
      // A wanted null also matches a field that is missing, which Firestore does not match.
      if (!sameValue(doc.get((String) equality[0]), equality[1])) {
        return false;
      }
    }
    return orderField == null || doc.get(orderField) != null;
  }

  private static boolean sameValue(Object stored, Object wanted) {
    if (stored instanceof Number && wanted instanceof Number) {
      return ((Number) stored).doubleValue() == ((Number) wanted).doubleValue();
    }
    return Objects.equals(stored, wanted);
  }

  /** Numbers before strings, each in natural order; other values by their text. */
  private static int compareValues(Object a, Object b) {
    if (a instanceof Number && b instanceof Number) {
      return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
    }
    if (a instanceof Number) {
      return -1;
    }
    if (b instanceof Number) {
      return 1;
    }
    return String.valueOf(a).compareTo(String.valueOf(b));
  }
}
