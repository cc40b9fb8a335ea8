package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.nio.file.Files;

/** Stand-in for a Firebase database node: reads it from the database file (see FirebaseDatabase). */
public class DatabaseReference {
    private final String file;
    private final String path;

    DatabaseReference(String file, String path) {
        this.file = file;
        this.path = path;
    }

    /** Reads the file once and answers on the main looper, as Firebase does. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                DataSnapshot root;
                try {
                    root = new DataSnapshot(new JSONObject(new String(Files.readAllBytes(new File(file).toPath()), "UTF-8")));
                } catch (Exception e) {
                    listener.onCancelled(new DatabaseError("Can't read " + file + ": " + e));
                    return;
                }
                listener.onDataChange(root.child(path));
            }
        });
    }
}
