package androidx.databinding;

/**
 * Loaded by DataBindingUtil; written by hand because no DataBinding processor runs here (it
 * normally generates this class for the app). The app mapper collects every module mapper. It is
 * named by class name, so the core layouts still bind while the app mapper is not yet built.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.meta.core.DataBinderMapperImpl());
    addMapper("com.jalnovex.jalnovex.DataBinderMapperImpl");
    addMapper(new com.meta.hotel.form.DataBinderMapperImpl());
    addMapper(new com.meta.hotel.search.DataBinderMapperImpl());
  }
}
