/*
 * Collects the data-binding mappers of the app's modules into one merged mapper, so a layout from
 * any listed module can be resolved through a single instance.
 */
package androidx.databinding;

/** The app's data-binding mapper: the mappers of the modules in the build, with their dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Each addMapper call registers one module's mapper with the merged mapper; a module left
        // off this list has no mapper here to resolve its layouts.
        addMapper(new com.dorvevo.module_picture_tools.DataBinderMapperImpl());
        addMapper(new com.example.module_lzq_bizhi5141home.DataBinderMapperImpl());
        addMapper(new com.example.moudle_hzd_charge.DataBinderMapperImpl());
        addMapper(new com.example.moduke_lzq_bizhithree.DataBinderMapperImpl());
        addMapper(new com.example.module_lzq_bizhi5141three.DataBinderMapperImpl());
        addMapper(new com.example.module_zqc_gif.DataBinderMapperImpl());
        addMapper(new com.example.module_ui_compose.DataBinderMapperImpl());
        addMapper(new com.cyredex.module_itjs_widget.DataBinderMapperImpl());
        addMapper(new com.sy.module_voice_widget_hmy.DataBinderMapperImpl());
        addMapper(new com.zaltabex.module_my_xzj.DataBinderMapperImpl());
        addMapper(new com.fwlst.module_hp_img_to_gif.DataBinderMapperImpl());

    }
}
