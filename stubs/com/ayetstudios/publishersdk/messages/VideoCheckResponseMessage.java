// Stand-in for AyeT's publisher SDK (no known coordinates): the reply of its video check, as Gson fills it.
package com.ayetstudios.publishersdk.messages;

public class VideoCheckResponseMessage {
}
