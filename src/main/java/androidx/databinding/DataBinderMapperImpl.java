/*
 * Registers a single child mapper at construction; MergedDataBinderMapper then asks its registered
 * mappers in turn for each layout's binding.
 */
package androidx.databinding;

/**
 * The root mapper that DataBindingUtil instantiates. It adds the app's mapper, whose
 * collectDependencies brings in the base adapters' and the ads module's mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zentalix.videomegaanabadle.DataBinderMapperImpl());
  }
}
