// Stand-in for firebase-auth (not served): a phone sign-in credential; the recovered auth internals name it as a type.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
    PhoneAuthCredential(String phoneNumber, String code) {
        super("phone", phoneNumber + ":" + code);
    }
}
