package androidx.databinding;

/**
 * Loaded by DataBindingUtil; written by hand because no DataBinding processor runs here (it
 * normally generates this class for the app). The app's mapper brings in every module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalnovex.jalnovex.DataBinderMapperImpl());
  }
}
