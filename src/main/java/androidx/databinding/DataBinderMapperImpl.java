package androidx.databinding;

// The class the data-binding compiler generates into the app: the mapper DataBindingUtil uses,
// made of the app's own mapper (and, through it, the libraries' mappers).
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galmenia.smartearn.DataBinderMapperImpl());
  }
}
