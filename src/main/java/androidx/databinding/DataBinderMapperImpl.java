package androidx.databinding;

/**
 * The app's merged mapper, which the data binding build generates in every app: DataBindingUtil binds
 * every layout through it. It holds the app module's mapper and the mappers of the modules the app is
 * made of, by package; MergedDataBinderMapper loads each when a layout needs it, adds the dependencies
 * each names, and keeps each mapper class once.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.mirotra.np");
        addMapper("com.mirotra.componement");
        addMapper("com.mirotra.design");
        addMapper("com.mirotra.ml");
        addMapper("com.mirotra.native_ad");
        addMapper("com.mirotra.network");
    }
}
