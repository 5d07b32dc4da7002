package androidx.databinding;

/** The app's data-binding mapper: the mappers of the modules in the build, with their dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dorvevo.module_picture_tools.DataBinderMapperImpl());
    }
}
