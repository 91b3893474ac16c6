package lib.page.core;

/**
 * Placeholder for data binding resource IDs.
 */
public class BR {
}
