package androidx.databinding;

/**
 * The class DataBindingUtil instantiates (new androidx.databinding.DataBinderMapperImpl()); the
 * data-binding runtime AAR leaves it out, the app provides it and merges the app's own mapper,
 * which brings in the mappers it depends on (base adapters, BRVAH, the IM module).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.peltador.hot.DataBinderMapperImpl());
  }
}
