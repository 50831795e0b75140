// Stand-in for firebase-auth (not served): an email sign-in credential; the recovered auth internals name it as a type.
package com.google.firebase.auth;

public class EmailAuthCredential extends AuthCredential {
    EmailAuthCredential(String email, String password) {
        super("password", email + ":" + password);
    }
}
