/*
 * Declares an empty subclass of the Firebase instance ID service that adds no behavior of its own.
 */
package com.galmenia.smartearn.HandlingNotification;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class FirebaseIdService extends FirebaseInstanceIdService {

}
