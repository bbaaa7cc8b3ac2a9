// Stand-in for Firebase's DatabaseError: the in-process tree never cancels a listener.
package com.google.firebase.database;

/**
 * Empty here, unlike Firebase's DatabaseError, which carries a code and a message.
 */
public class DatabaseError {
}
