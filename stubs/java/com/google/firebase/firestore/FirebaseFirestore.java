/*
 * STAND-IN for Cloud Firestore (firebase-firestore is not served). Only the members the app calls.
 * Documents are kept on this machine: one JSON file per document under the folder named by the
 * system property "firestore.stub.dir" (default: <java.io.tmpdir>/firestore-stub), at the
 * document's path, e.g. AI_Logs/ai_chat_es/2026-12-16/<id>.json. As in Firestore, set() replaces
 * a document, update() merges fields into an existing one and fails (NOT_FOUND) when it is missing.
 */
package com.google.firebase.firestore;

import java.io.File;

public class FirebaseFirestore {
  private static FirebaseFirestore instance;

  private final File root;

  FirebaseFirestore(File root) {
    this.root = root;
  }

  public static synchronized FirebaseFirestore getInstance() {
    String dir = System.getProperty("firestore.stub.dir");
    File root = dir != null && !dir.isEmpty()
        ? new File(dir)
        : new File(System.getProperty("java.io.tmpdir"), "firestore-stub");
    if (instance == null || !instance.root.equals(root)) {
      instance = new FirebaseFirestore(root);
    }
    return instance;
  }

  public CollectionReference collection(String collectionPath) {
    return new CollectionReference(this, collectionPath);
  }

  public DocumentReference document(String documentPath) {
    return new DocumentReference(this, documentPath);
  }

  File fileOf(String documentPath) {
    return new File(root, documentPath + ".json");
  }
}
