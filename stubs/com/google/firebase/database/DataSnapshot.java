package com.google.firebase.database;

import org.json.JSONObject;

/** Stand-in for a Firebase snapshot: one node of the database file's tree. */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    /** The node under a slash-separated path; its value is null where the path holds nothing. */
    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : path.split("/")) {
            node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        return new DataSnapshot(node);
    }

    /** The value as stored: a string, boolean or number, a JSONObject for a node with children. */
    public Object getValue() {
        // Real Firebase gives a Map instead.
        return value;
    }
}
