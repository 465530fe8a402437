package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it joins the app's own mapper, which hands on to the base
 * adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalmeno.clinixcustomer.DataBinderMapperImpl());
  }
}
