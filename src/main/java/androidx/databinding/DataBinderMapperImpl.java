package androidx.databinding;

/** The app's merged binder mapper (what the data-binding compiler generates): one module mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.tnandroidpgl.fxhctsfun.DataBinderMapperImpl());
  }
}
