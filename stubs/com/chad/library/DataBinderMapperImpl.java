// Stand-in for the data-binding mapper that BaseRecyclerViewAdapterHelper's build would generate (its AAR
// ships none): it has no layouts.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
