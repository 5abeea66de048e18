// Stand-in for the data-binding mapper of the com.vig.ads.embed library module (not available): it maps none of its layouts.
package com.vig.ads.embed;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
