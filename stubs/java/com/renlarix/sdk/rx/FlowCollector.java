// Stand-in for the RenlaRix ad SDK (com.renlarix; not served by any registry): called members only.
// Receives the values (and ErrorResults) of an SDK stream.
package com.renlarix.sdk.rx;

public interface FlowCollector {
    void emit(Object value);
}
