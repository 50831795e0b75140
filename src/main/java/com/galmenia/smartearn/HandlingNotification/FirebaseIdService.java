package com.galmenia.smartearn.HandlingNotification;

import z5.j_2;

/**
 * Declares no members of its own, so all behaviour comes from the superclass.
 */
public class FirebaseIdService extends j_2 {

}
