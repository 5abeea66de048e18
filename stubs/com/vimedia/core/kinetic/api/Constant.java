// Stand-in for the vimedia core SDK's com.vimedia.core.kinetic.api.Constant (config type and result codes).
package com.vimedia.core.kinetic.api;

public class Constant {
    public enum CFGTYPE { AD, MM }

    public enum CFGCODE { SUCCESS, FAIL_TASKING, FAIL_EXPIRES, FAIL_NET, FAIL_CONNECT_ERROR, FAIL_CONFIG_ERROR, FAIL_APIGET, FAIL_DEBUG, FAIL_ADFLAG }
}
