// Stand-in for the RenlaRix ad SDK (com.renlarix; not served by any registry): called members only.
package com.renlarix.sdk.exception;

public enum ExceptionHandlingStrategy {
    LogAndIgnore,
    Ignore
}
