// Stand-in for the Baidu mobads CPU content SDK's item interface com.baidu.mobads.sdk.api.IBasicCPUData.
package com.baidu.mobads.sdk.api;

public interface IBasicCPUData {
}
