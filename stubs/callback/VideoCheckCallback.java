// Stand-in for AyeT's publisher SDK (no known coordinates): the callback of its video check.
package callback;

import com.ayetstudios.publishersdk.messages.VideoCheckResponseMessage;

public interface VideoCheckCallback {
    void onResult(boolean success, VideoCheckResponseMessage response);
}
