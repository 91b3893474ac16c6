/*
 * Error logger that holds only a kind and passes each exception to ParsingErrorLogger.a when kind
 * is 0 or to ParsingErrorLogger.b otherwise; it keeps no other state.
 */
package lib.page.core;

import com.yandex.div.json.ParsingErrorLogger;

public final class ParsingErrorForwarder implements ParsingErrorLogger {
    // Selects which logger logError() forwards to
    public final int kind;

    public ParsingErrorForwarder(int i) {
        this.kind = i;
    }

    @Override // com.yandex.div.json.ParsingErrorLogger
    public final void logError(Exception exc) {
        switch (this.kind) {
            case 0:
                ParsingErrorLogger.a(exc);
                break;
            default:
                ParsingErrorLogger.b(exc);
                break;
        }
    }
}
