// Stand-in for AyeT's publisher SDK (no known coordinates): the user data its balance calls return, as Gson fills it.
package com.ayetstudios.publishersdk.messages;

public class SdkUserData {
    private String status;

    public String getStatus() {
        return status;
    }
}
