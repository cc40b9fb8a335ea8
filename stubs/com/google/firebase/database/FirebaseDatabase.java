package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database: a JSON file holds the database's tree in place of
 * the server. Its path is the system property "firebase.database.file", by default
 * stubs/database.json.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(System.getProperty("firebase.database.file", "stubs/database.json"), path);
    }
}
