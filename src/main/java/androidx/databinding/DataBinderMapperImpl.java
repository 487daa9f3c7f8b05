package androidx.databinding;

/** Hand-written in the shape of the generated app-level mapper that DataBindingUtil instantiates. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.seldavik.quotationpro.DataBinderMapperImpl());
    }
}
