package androidx.databinding;

/**
 * The root mapper that DataBindingUtil instantiates by this name: it merges the app's mapper, which
 * in turn collects the mappers of the app's packages and libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new org.syvator.es.DataBinderMapperImpl());
  }
}
