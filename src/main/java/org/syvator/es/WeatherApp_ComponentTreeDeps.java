/*
 * Marker class whose ComponentTreeDeps annotation lets Hilt aggregate this app's component tree.
 */
package org.syvator.es;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class WeatherApp_ComponentTreeDeps {}
