package androidx.databinding;

/** The app's data-binding mapper: the mappers of the modules in the build, with their dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dorvevo.module_picture_tools.DataBinderMapperImpl());

        // wallpaper: begin
        // wallpaper: end

        // charge: begin
        // charge: end

        // tools-avatar: begin
        // tools-avatar: end

        // gif: begin
        addMapper(new com.example.module_zqc_gif.DataBinderMapperImpl());
        addMapper(new com.example.module_ui_compose.DataBinderMapperImpl());
        // gif: end

        // widgets: begin
        // widgets: end

        // voice-muyu: begin
        // voice-muyu: end

        // picture-tools: begin
        // picture-tools: end

        // picture-xinlan: begin
        // picture-xinlan: end
    }
}
