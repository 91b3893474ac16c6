/*
 * Builds a log message about an error event only when get is called, so no string work happens
 * unless the message is read. Both forms combine the stored code with the BMError, and kind picks
 * the wording.
 */
package lib.page.core;

import io.bidmachine.utils.BMError;
import io.bidmachine.utils.lazy.LazyValue;

public final class ErrorEventLazyValue implements LazyValue {
    public final int kind;

    public final int code;
    public final BMError error;

    public ErrorEventLazyValue(int code, BMError error, int kind) {
        this.kind = kind;
        this.code = code;
        this.error = error;
    }

    @Override  // io.bidmachine.utils.lazy.LazyValue
    public final Object get() {
        switch (this.kind) {
            // Any kind other than 0 joins the code with the error's own string form, for example
            // "Sending error event to server - 3, error - " followed by that string.
            default: {

                return "Sending error event to server - " + this.code + ", error - " + this.error;
            }
            case 0: {

                // With code 3, error.a equal to 5 and error.b equal to "x", this builds
                // "Dispatching error event to server - (3-5) - x".
                int err_code = this.error.a;
                StringBuilder her_msg = new StringBuilder();
                her_msg.append("Dispatching error event to server - (");
                her_msg.append(this.code);
                her_msg.append("-");
                her_msg.append(err_code);
                her_msg.append(") - ");
                her_msg.append(this.error.b);
                return her_msg.toString();
            }
        }
    }

}
