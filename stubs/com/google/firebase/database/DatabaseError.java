package com.google.firebase.database;

/** Stand-in for Firebase's error: the database file could not be read or parsed. */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
