/*
 * Turns a stored int into a message string through get, and into a z0 result through a_7.
 */
package lib.page.core;

import io.bidmachine.utils.lazy.LazyValue;

public final class ServerEventMessage implements LazyValue, com.zmaticoo.sdk.video.guava.zo {

    public final int kind;
    public final int value;

    public ServerEventMessage(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        int eventValue = value;
        // Concatenation renders the int in decimal, so a value of 42 yields "Sending event to
        // server - 42".
        return "Sending event to server - " + eventValue;
    }

    @Override
    public Object a_7() {
        switch (kind) {
            // Kind 1 is the special case here, and 0 and every other value go to b.
            case 1:
                return com.zmaticoo.sdk.video.guava.z0.a(value);

            default:
                return com.zmaticoo.sdk.video.guava.z0.b(value);
        }
    }
}
