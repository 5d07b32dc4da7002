package androidx.databinding;

/** The app's data-binding mapper: the mappers of the modules in the build, with their dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dorvevo.module_picture_tools.DataBinderMapperImpl());

        // wallpaper: begin
        addMapper(new com.example.module_lzq_bizhi5141home.DataBinderMapperImpl());
        // wallpaper: end

        // charge: begin
        addMapper(new com.example.moudle_hzd_charge.DataBinderMapperImpl());
        // charge: end

        // tools-avatar: begin
        addMapper(new com.example.moduke_lzq_bizhithree.DataBinderMapperImpl());
        addMapper(new com.example.module_lzq_bizhi5141three.DataBinderMapperImpl());
        // tools-avatar: end

        // gif: begin
        addMapper(new com.example.module_zqc_gif.DataBinderMapperImpl());
        addMapper(new com.example.module_ui_compose.DataBinderMapperImpl());
        // gif: end

        // widgets: begin
        addMapper(new com.cyredex.module_itjs_widget.DataBinderMapperImpl());
        // widgets: end

        // voice-muyu: begin
        addMapper(new com.sy.module_voice_widget_hmy.DataBinderMapperImpl());
        addMapper(new com.zaltabex.module_my_xzj.DataBinderMapperImpl());
        // voice-muyu: end

        // picture-tools: begin
        // picture-tools: end

        // picture-xinlan: begin
        // picture-xinlan: end
    }
}
