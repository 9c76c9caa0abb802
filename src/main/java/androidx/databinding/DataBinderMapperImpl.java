package androidx.databinding;

/**
 * The app's data-binding mapper that DataBindingUtil loads: it joins the mappers of the modules
 * that have binding layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // A module with binding layouts must have its mapper added here, or its layouts cannot be
        // bound.
        addMapper(new com.fenledor.library.DataBinderMapperImpl());
    }
}
