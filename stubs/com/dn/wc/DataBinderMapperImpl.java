// Stand-in for the data-binding mapper of the com.dn.wc library module (not available): it maps none of its layouts.
package com.dn.wc;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
