/* Stand-in for the Chartboost Core SDK (not served by any registry): only the members the app calls. */
package com.chartboost.core.initialization;

/** A Core module that SdkConfiguration may list; the app passes none. */
public interface Module {
    String getModuleId();
}
