// Stand-in for the data-binding mapper of the com.dn.vi.ext library module (not available): it maps none of its layouts.
package com.dn.vi.ext;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
