// Stand-in for the data-binding mapper of the com.tz.dln.h5play library module (not available): it maps none of its layouts.
package com.tz.dln.h5play;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
