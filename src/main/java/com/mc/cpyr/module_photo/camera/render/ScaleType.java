/*
 * Four scaling modes; only their names and declaration order are defined here.
 */
package com.mc.cpyr.module_photo.camera.render;

public enum ScaleType {
    CENTER_CROP,
    CENTER_INSIDE,
    FIT_CENTER,
    FIT_XY
}
