/*
 * Registers itself in ARouter's Warehouse as the PathReplaceService provider, so ARouter passes
 * each path string it builds through forString. A string without a leading slash gets a fixed
 * prefix and so parses as a path. install and uninstall must be paired, because the Warehouse maps
 * are static and shared by every test in the JVM.
 */
package com.alibaba.android.arouter.core;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.PathReplaceService;

/**
 * Pages that build a route from a hidden string get an opaque token from the string stand-in, not a path, and
 * ARouter refuses to build a postcard from it. Tests of such pages install this path replacer (ARouter's own hook)
 * so the token reads as a path of a route that is not registered; nothing is decoded.
 */
public final class HiddenPathTokens implements PathReplaceService {
    private static final String PATH = "/hidden_test/path_replace";

    public static void install() {
        // A PROVIDER route with this class as destination lets ARouter create an instance on first
        // lookup and cache it.
        RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, HiddenPathTokens.class, PATH, "hidden_test", null, -1, Integer.MIN_VALUE);
        Warehouse.routes.put(PATH, meta);
        Warehouse.providersIndex.put(PathReplaceService.class.getName(), meta);
    }

    public static void uninstall() {
        // Also drops the cached instance from Warehouse.providers, so a later install starts from
        // a fresh provider.
        Warehouse.providersIndex.remove(PathReplaceService.class.getName());
        Warehouse.routes.remove(PATH);
        Warehouse.providers.remove(HiddenPathTokens.class);
    }

    @Override
    public String forString(String path) {
        // For example, "abc" becomes "/hidden_test/abc", while "/x/y" comes back unchanged.
        return path.startsWith("/") ? path : "/hidden_test/" + path;
    }

    @Override
    public Uri forUri(Uri uri) {
        // Uri routes pass through untouched; only string paths are rewritten.
        return uri;
    }

    @Override
    public void init(Context context) {
    }
}
