/*
 * Registers the app module's binder mapper with the merged mapper that data binding queries.
 */
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evlaza.games.DataBinderMapperImpl());
  }
}
