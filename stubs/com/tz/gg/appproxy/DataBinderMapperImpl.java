// Stand-in for the data-binding mapper of the com.tz.gg.appproxy library module (not available): it maps none of its layouts.
package com.tz.gg.appproxy;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
