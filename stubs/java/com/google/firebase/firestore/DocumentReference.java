/*
 * STAND-IN for Cloud Firestore's DocumentReference (see FirebaseFirestore): reads and writes the
 * document's JSON file. Writes finish before the returned Task is handed back. A read from
 * Source.CACHE fails (UNAVAILABLE) for a document this instance has never read or written.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Every returned Task is already complete when handed back, unlike Firestore's, which complete
 * later; all file access runs under one class-wide lock.
 */
public class DocumentReference {
  private static final Type MAP_TYPE = new TypeToken<LinkedHashMap<String, Object>>() {}.getType();

  private final FirebaseFirestore firestore;

  private final String path;

  DocumentReference(FirebaseFirestore firestore, String path) {
    this.firestore = firestore;
    this.path = path;
  }

  public String getPath() {
    return path;
  }

  public String getId() {
    int slash = path.lastIndexOf('/');
    return slash < 0 ? path : path.substring(slash + 1);
  }

  public CollectionReference collection(String collectionPath) {
    return new CollectionReference(firestore, path + "/" + collectionPath);
  }

  /** Replaces the whole document. */
  public Task<Void> set(Object data) {
    synchronized (DocumentReference.class) {
      try {
        write(toMap(data));
        return Tasks.forResult(null);
      } catch (IOException e) {
        return Tasks.forException(new FirebaseFirestoreException(e.getMessage(), FirebaseFirestoreException.Code.UNAVAILABLE));
      }
    }
  }

  /** Sets fields of an existing document; the pairs are field, value, field, value, ... */
  public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
    synchronized (DocumentReference.class) {
      try {
        Map<String, Object> current = read();
        if (current == null) {
          return Tasks.forException(new FirebaseFirestoreException(
              "NOT_FOUND: No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
        }
        current.put(field, value);
        // Firestore throws on an odd count of field/value arguments, but here a trailing field
        // without a value is ignored, and a dotted name is stored as one flat key rather than a
        // nested field path.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
          current.put(String.valueOf(moreFieldsAndValues[i]), moreFieldsAndValues[i + 1]);
        }
        write(current);
        return Tasks.forResult(null);
      } catch (IOException e) {
        return Tasks.forException(new FirebaseFirestoreException(e.getMessage(), FirebaseFirestoreException.Code.UNAVAILABLE));
      }
    }
  }

  public Task<Void> update(Map<String, Object> data) {
    synchronized (DocumentReference.class) {
      try {
        Map<String, Object> current = read();
        if (current == null) {
          return Tasks.forException(new FirebaseFirestoreException(
              "NOT_FOUND: No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
        }
        current.putAll(data);
        write(current);
        return Tasks.forResult(null);
      } catch (IOException e) {
        return Tasks.forException(new FirebaseFirestoreException(e.getMessage(), FirebaseFirestoreException.Code.UNAVAILABLE));
      }
    }
  }

  public Task<DocumentSnapshot> get() {
    return get(Source.DEFAULT);
  }

  public Task<DocumentSnapshot> get(Source source) {
    if (source != Source.CACHE) {
      synchronized (DocumentReference.class) {
        try {
          return Tasks.forResult(new DocumentSnapshot(getId(), read()));
        } catch (IOException e) {
          if (source == Source.SERVER) {
            return Tasks.forException(new FirebaseFirestoreException(e.getMessage(), FirebaseFirestoreException.Code.UNAVAILABLE));
          }
        }
      }
    }
    if (!firestore.isCached(path)) {
      return Tasks.forException(new FirebaseFirestoreException(
          "Failed to get document from cache: " + path, FirebaseFirestoreException.Code.UNAVAILABLE));
    }
    return Tasks.forResult(new DocumentSnapshot(getId(), firestore.cached(path)));
  }

  private Map<String, Object> read() throws IOException {
    return firestore.readDocument(path);
  }

  private void write(Map<String, Object> data) throws IOException {
    File file = firestore.fileOf(path);
    File parent = file.getParentFile();
    if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
      throw new IOException("cannot create " + parent);
    }
    Files.write(file.toPath(), new Gson().toJson(data).getBytes(StandardCharsets.UTF_8));
    firestore.remember(path, data);
  }

  @SuppressWarnings("unchecked")
  private static Map<String, Object> toMap(Object data) {
    if (data instanceof Map) {
      return new LinkedHashMap<>((Map<String, Object>) data);
    }
    Gson gson = new Gson();
    // Objects are converted through Gson rather than Firestore's own class mapping, so whole
    // numbers read back as Double where Firestore gives Long.
    Map<String, Object> map = gson.fromJson(gson.toJson(data), MAP_TYPE);
    return map != null ? map : new LinkedHashMap<>();
  }
}
