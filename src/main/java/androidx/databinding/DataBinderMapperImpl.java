/*
 * Registers the app's own mapper when constructed, so layout lookups through this merged mapper
 * reach the app's bindings.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it hands each layout to the app's own mapper,
 * com.draralio.simulator.realsmoking.virtual.prank.DataBinderMapperImpl, and to its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.draralio.simulator.realsmoking.virtual.prank.DataBinderMapperImpl());
  }
}
