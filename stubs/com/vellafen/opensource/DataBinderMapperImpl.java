// Stand-in for the data-binding mapper of the com.vellafen.opensource library module (not available): it maps none of its layouts.
package com.vellafen.opensource;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
