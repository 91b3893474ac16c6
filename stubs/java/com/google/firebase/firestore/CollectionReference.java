/*
 * STAND-IN for Cloud Firestore's CollectionReference (see FirebaseFirestore): a path under which
 * documents are kept; as a Query it reads all of them.
 */
package com.google.firebase.firestore;

import java.util.UUID;

public class CollectionReference extends Query {
  CollectionReference(FirebaseFirestore firestore, String path) {
    super(firestore, path);
  }

  public String getPath() {
    return path;
  }

  public String getId() {
    int slash = path.lastIndexOf('/');
    return slash < 0 ? path : path.substring(slash + 1);
  }

  public DocumentReference document(String documentPath) {
    return new DocumentReference(firestore, path + "/" + documentPath);
  }

  /** A new document with a random id, as Firestore gives. */
  public DocumentReference document() {
    return document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
  }
}
