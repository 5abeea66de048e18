// Stand-in for the data-binding mapper of the com.mc.cpyr.wxsdk library module (not available): it maps none of its layouts.
package com.mc.cpyr.wxsdk;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
