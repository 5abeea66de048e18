// Stand-in for the Bytedance VOD network-predictor SDK's (obfuscated) sample interface com.bytedance.vcloud.networkpredictor.g_2.
package com.bytedance.vcloud.networkpredictor;

public interface g_2 {
}
