// Stand-in for the class the data-binding compiler generates in every app: DataBindingUtil's mapper,
// merging the module mappers (each adds the mappers it depends on).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Every module mapper is added here directly. The generated class adds only the app module's
     * mapper, which brings in the others.
     */
    DataBinderMapperImpl() {
        addMapper(new cn.tnandroidpgl.fxhctsfun.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.module_lottery.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.module_magic_camera.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.module_mirorio.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.module_photo.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.module_phrase.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.module_player.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.module_wallpaper.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.molule_change_background.DataBinderMapperImpl());
        addMapper(new com.tz.gg.kits.DataBinderMapperImpl());
        addMapper(new com.tz.gg.pipe.DataBinderMapperImpl());
        addMapper(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
        addMapper(new com.vellafen.gallery.DataBinderMapperImpl());
        addMapper(new com.vellafen.module.cleanup.DataBinderMapperImpl());
        addMapper(new com.vellafen.moduleclean.DataBinderMapperImpl());
        addMapper(new com.vellafen.vest.blue21Cleanup.DataBinderMapperImpl());
    }
}
