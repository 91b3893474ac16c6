/*
 * Empty abstract Runnable base that adds no state or behavior; subclasses must supply run.
 */
package lib.page.core;

public abstract class BaseRunnable implements Runnable {
}
