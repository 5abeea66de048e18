// Stand-in for the vimedia core SDK's com.vimedia.core.kinetic.config.ADConfig (the ad config received from the server).
package com.vimedia.core.kinetic.config;

public class ADConfig {
}
