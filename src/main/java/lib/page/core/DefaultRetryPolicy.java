/*
 * Implements RetryPolicy by passing each execution state straight to RetryPolicy.a and returning
 * its RetryConfig unchanged.
 */
package lib.page.core;

import androidx.camera.core.RetryPolicy;

public final class DefaultRetryPolicy implements RetryPolicy {
    @Override // androidx.camera.core.RetryPolicy
    public final RetryPolicy.RetryConfig onRetryDecisionRequested(RetryPolicy.ExecutionState executionState) {
        return RetryPolicy.a(executionState);
    }
}
