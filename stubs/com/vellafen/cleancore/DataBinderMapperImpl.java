// Stand-in for the data-binding mapper of the com.vellafen.cleancore library module (not available): it maps none of its layouts.
package com.vellafen.cleancore;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
