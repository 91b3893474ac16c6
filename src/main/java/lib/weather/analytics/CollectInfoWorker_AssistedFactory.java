/*
 * Dagger assisted factory contract through which Hilt's WorkManager support creates
 * CollectInfoWorker instances.
 */
package lib.weather.analytics;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface CollectInfoWorker_AssistedFactory extends WorkerAssistedFactory<CollectInfoWorker> {
}
