package lib.weather.main.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for AirKoreaRepository, declared with no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirKoreaRepository_Factory implements Factory<AirKoreaRepository> {
  @Override
  public AirKoreaRepository get() {
    throw null;
  }
}
