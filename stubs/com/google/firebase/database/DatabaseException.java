// Stand-in for firebase-database (not served): a value that can't be read or written.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
