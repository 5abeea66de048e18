// Stand-in for the data-binding mapper of the com.chad.library library module (not available): it maps none of its layouts.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
