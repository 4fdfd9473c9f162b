// Stand-in for Firebase Realtime Database errors: wraps the exception it was made from.
package com.google.firebase.database;

public class DatabaseError {
    private final Throwable cause;

    private DatabaseError(Throwable cause) {
        this.cause = cause;
    }

    public static DatabaseError fromException(Throwable e) {
        return new DatabaseError(e);
    }

    public DatabaseException toException() {
        return new DatabaseException(cause.getMessage(), cause);
    }
}
