/*
 * Supplies AiCounselViewModel instances to Dagger. create hands out one shared factory, and get
 * builds a fresh view model through newInstance on each call, using the no-argument constructor.
 */
package lib.weather.talk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AiCounselViewModel_Factory implements Factory<AiCounselViewModel> {
  @Override
  public AiCounselViewModel get() {
    return newInstance();
  }

  public static AiCounselViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AiCounselViewModel newInstance() {
    return new AiCounselViewModel();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is only initialized when create first reads INSTANCE, so class
     * initialization builds the shared factory lazily and only once, even across threads.
     */
    static final AiCounselViewModel_Factory INSTANCE = new AiCounselViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
