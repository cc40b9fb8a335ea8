package com.google.firebase.database;

/** Stand-in for Firebase's listener of a node's value (see FirebaseDatabase). */
public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
