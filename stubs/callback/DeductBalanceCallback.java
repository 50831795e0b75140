// Stand-in for AyeT's publisher SDK (no known coordinates): the callback of its balance deduction.
package callback;

import com.ayetstudios.publishersdk.messages.SdkUserData;

public interface DeductBalanceCallback {
    void onResult(boolean success, SdkUserData userData);
}
