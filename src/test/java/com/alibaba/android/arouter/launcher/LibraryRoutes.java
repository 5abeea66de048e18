package com.alibaba.android.arouter.launcher;

import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;

/**
 * ARouter's own route group (the interceptor and autowired services). In the APK, ARouter.init finds it by
 * scanning the dex files; under Robolectric there are none, so tests that open routed pages load it here and
 * let ARouter pick up its interceptor service as init does.
 */
public final class LibraryRoutes {
    private LibraryRoutes() {
    }

    public static void load() {
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        _ARouter.afterInit();
    }
}
