// Stand-in for the Bytedance VOD network-predictor SDK's (obfuscated) speed-stats class com.bytedance.vcloud.networkpredictor.o.
package com.bytedance.vcloud.networkpredictor;

public class o {
}
