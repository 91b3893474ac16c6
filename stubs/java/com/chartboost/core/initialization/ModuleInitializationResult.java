/* Stand-in for the Chartboost Core SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.chartboost.core.initialization;

public final class ModuleInitializationResult {
    private final String moduleId;
    private final Exception exception;

    public ModuleInitializationResult(String moduleId, Exception exception) {
        this.moduleId = moduleId;
        this.exception = exception;
    }

    public String getModuleId() {
        return moduleId;
    }

    public Exception getException() {
        return exception;
    }
}
