package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it hands lookups to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorbelix.develop.DataBinderMapperImpl());
  }
}
