// Stand-in for the data-binding mapper of the com.vellafen.admodule library module (not available): it maps none of its layouts.
package com.vellafen.admodule;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
