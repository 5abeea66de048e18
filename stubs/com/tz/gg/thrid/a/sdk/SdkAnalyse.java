// Stand-in for the third-party analytics module's SdkAnalyse provider interface (an ARouter service).
package com.tz.gg.thrid.a.sdk;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SdkAnalyse extends IProvider {
}
