/*
 * STAND-IN for Cloud Firestore (firebase-firestore is not served). Only the members the app calls.
 * Documents are kept on this machine: one JSON file per document under the folder named by the
 * system property "firestore.stub.dir" (default: <java.io.tmpdir>/firestore-stub), at the
 * document's path, e.g. AI_Logs/ai_chat_es/2026-12-16/<id>.json. As in Firestore, set() replaces
 * a document, update() merges fields into an existing one and fails (NOT_FOUND) when it is missing.
 * Each instance (one per FirebaseApp) keeps what it has read or written as its local cache, which
 * reads with Source.CACHE answer from; a document never read is not in it.
 */
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
  private static final Type MAP_TYPE = new TypeToken<LinkedHashMap<String, Object>>() {}.getType();

  private static FirebaseFirestore instance;

  private static final Map<String, FirebaseFirestore> appInstances = new HashMap<>();

  private final File root;

  private final FirebaseApp app;

  /** Local cache: document path to its data, or to null for a document known to be missing. */
  private final Map<String, Map<String, Object>> cache = new HashMap<>();

  FirebaseFirestore(File root) {
    this(root, null);
  }

  private FirebaseFirestore(File root, FirebaseApp app) {
    this.root = root;
    this.app = app;
  }

  private static File configuredRoot() {
    String dir = System.getProperty("firestore.stub.dir");
    return dir != null && !dir.isEmpty()
        ? new File(dir)
        : new File(System.getProperty("java.io.tmpdir"), "firestore-stub");
  }

  public static synchronized FirebaseFirestore getInstance() {
    File root = configuredRoot();
    if (instance == null || !instance.root.equals(root)) {
      instance = new FirebaseFirestore(root);
    }
    return instance;
  }

  /** The Firestore of the given app; every app reads the same folder, each with its own cache. */
  public static synchronized FirebaseFirestore getInstance(FirebaseApp app) {
    File root = configuredRoot();
    FirebaseFirestore existing = appInstances.get(app.getName());
    if (existing == null || !existing.root.equals(root) || existing.app != app) {
      existing = new FirebaseFirestore(root, app);
      appInstances.put(app.getName(), existing);
    }
    return existing;
  }

  public FirebaseApp getApp() {
    return app != null ? app : FirebaseApp.getInstance();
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

  /** Reads a document's file (null when there is none) and keeps the result in the cache. */
  Map<String, Object> readDocument(String documentPath) throws IOException {
    File file = fileOf(documentPath);
    Map<String, Object> data = null;
    if (file.isFile()) {
      String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
      data = new Gson().fromJson(json, MAP_TYPE);
      if (data == null) {
        data = new LinkedHashMap<>();
      }
    }
    remember(documentPath, data);
    return data;
  }

  synchronized void remember(String documentPath, Map<String, Object> data) {
    cache.put(documentPath, data == null ? null : new LinkedHashMap<>(data));
  }

  synchronized boolean isCached(String documentPath) {
    return cache.containsKey(documentPath);
  }

  synchronized Map<String, Object> cached(String documentPath) {
    return cache.get(documentPath);
  }

  /** The documents directly in a collection's folder, read from their files (and cached). */
  List<DocumentSnapshot> readDocumentsUnder(String collectionPath) throws IOException {
    List<DocumentSnapshot> docs = new ArrayList<>();
    File[] files = new File(root, collectionPath).listFiles();
    if (files == null) {
      return docs;
    }
    Arrays.sort(files);
    for (File file : files) {
      String name = file.getName();
      if (file.isFile() && name.endsWith(".json")) {
        String id = name.substring(0, name.length() - ".json".length());
        docs.add(new DocumentSnapshot(id, readDocument(collectionPath + "/" + id)));
      }
    }
    return docs;
  }

  /** The cached documents directly in a collection. */
  synchronized List<DocumentSnapshot> cachedDocumentsUnder(String collectionPath) {
    List<DocumentSnapshot> docs = new ArrayList<>();
    String prefix = collectionPath + "/";
    List<String> paths = new ArrayList<>(cache.keySet());
    paths.sort(null);
    for (String path : paths) {
      Map<String, Object> data = cache.get(path);
      if (data != null && path.startsWith(prefix) && path.indexOf('/', prefix.length()) < 0) {
        docs.add(new DocumentSnapshot(path.substring(prefix.length()), new LinkedHashMap<>(data)));
      }
    }
    return docs;
  }
}
