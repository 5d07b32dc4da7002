// Stand-in for the data-binding mapper of gpuimage-plus (org.wysaid, not served by the registry here): no layouts.
package org.wysaid.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
