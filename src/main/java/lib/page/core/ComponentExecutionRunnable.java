/*
 * Defers one call on an executor object until the Runnable is run. It carries the component, its
 * context, the callback and a JSON payload so they reach the executor as stored.
 */
package lib.page.core;

import com.zmaticoo.sdk.flow.components.IComponent;

import org.json.JSONObject;

public final class ComponentExecutionRunnable implements Runnable {
    /**
     * 0 makes run call the executor's d method. Any other value calls e with the same four
     * arguments.
     */
    public final int kind;
    public final com.zmaticoo.sdk.flow.executor.c executor;

    public final IComponent component;
    public final com.zmaticoo.sdk.flow.context.a_2 context;
    public final IComponent.ComponentCallback callback;
    public final JSONObject payload;

    /**
     * kind is the last parameter. The other five are stored as given, with no null checks.
     */
    public ComponentExecutionRunnable(com.zmaticoo.sdk.flow.executor.c executor, IComponent component,
            com.zmaticoo.sdk.flow.context.a_2 context, IComponent.ComponentCallback callback, JSONObject payload,
            int kind) {
        this.kind = kind;
        this.executor = executor;
        this.component = component;
        this.context = context;
        this.callback = callback;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.executor.d(this.component, this.context, this.callback, this.payload);
                return;
            default:
                this.executor.e(this.component, this.context, this.callback, this.payload);
                return;
        }
    }
}
