// Stand-in for the data-binding mapper of the com.vellafen.openlib library module (not available): it maps none of its layouts.
package com.vellafen.openlib;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
