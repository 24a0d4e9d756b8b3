package androidx.databinding;

/**
 * The merged mapper that the data-binding compiler of a Gradle build would generate:
 * DataBindingUtil creates it and it hands every layout of this app to com.tw.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tw.DataBinderMapperImpl());
    }
}
