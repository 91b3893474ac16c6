/*
 * STAND-IN for the Firestore Kotlin extension (see FirebaseFirestore.java): `Firebase.firestore`.
 */
@file:JvmName("FirestoreKt")

package com.google.firebase.firestore

import com.google.firebase.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
