package androidx.databinding;

/**
 * DataBindingUtil does {@code new androidx.databinding.DataBinderMapperImpl()}; the data-binding compiler
 * generates this class into every app. It is not in the databinding-runtime AAR.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registers the app module's mapper so its layouts resolve to their generated binding classes.
    addMapper(new com.alvenex.audio.DataBinderMapperImpl());
  }
}
