// Stand-in for the vimedia core SDK's com.vimedia.core.kinetic.config.ADConfig (the ad config received from the server).
package com.vimedia.core.kinetic.config;

import java.util.ArrayList;

public class ADConfig {
    /** The ad positions of the config. */
    public ADPositionList oO000oo0;

    public static class ADPositionList extends ArrayList<ADPosition> {
    }

    /** One ad position: its name, ad type and placement code. */
    public static class ADPosition {
        public String oO000oo0;
        public String type;
        public String ooOoOO00;
    }
}
