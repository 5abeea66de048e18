// Stand-in for the Bytedance VOD preload SDK's (obfuscated) preload-task class com.bytedance.vcloud.preload.f_2.
package com.bytedance.vcloud.preload;

public class f_2 {
}
