package com.mc.cpyr.lib_camera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.camera.face.compress.CameraAdLayoutIds;
import app.ui.databinding.AdCardBindingImpl;
import app.ui.databinding.CameraAdStyle2Binding;
import app.ui.databinding.CameraAdStyle3Binding;
import app.ui.databinding.CameraAdStyleBinding;
import app.ui.databinding.CameraHomeAdDialogBinding;
import app.ui.databinding.ChangeBgDialogTipsBinding;
import app.ui.databinding.ChangeBgImageErrorDialogBinding;
import app.ui.databinding.KoutuAnimBindingImpl;
import app.ui.databinding.ProgressBindingImpl;
import app.ui.databinding.RefreshButtonBinding;
import app.ui.databinding.TipsBindingImpl;
import app.ui.databinding.ViewFingerUpDownBinding;
import app.ui.databinding.WallpaperAdSettingSuccessDialogBinding;
import app.ui.databinding.WallpaperSettingWithBtnDialogBinding;
import app.text.codec.core.impl.TextDecoder;
import app.text.helpers.StringHelpers;
import lib.strings.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_CAMERAADSTYLE = 1;
    private static final int LAYOUT_CAMERAADSTYLE2 = 2;
    private static final int LAYOUT_CAMERAADSTYLE3 = 3;
    private static final int LAYOUT_CAMERAADWATERFALLSTYLE = 4;
    private static final int LAYOUT_CAMERAHOMEADDIALOG = 5;
    private static final int LAYOUT_CHANGEBGDIALOGIMAGEERROR = 6;
    private static final int LAYOUT_CHANGEBGDIALOGTIPS = 7;
    private static final int LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG = 8;
    private static final int LAYOUT_CHANGEBGLAYOUTNETWORKERROR = 9;
    private static final int LAYOUT_MAGICDIALOGTIPS = 10;
    private static final int LAYOUT_PREVIEWVIEWPROGRESSBTN = 11;
    private static final int LAYOUT_VIEWFINGERUPDOWNCOMPONENT = 12;
    private static final int LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG = 13;
    private static final int LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG = 14;

    // Layout resource id -> local layout index used by getDataBinder
    public static final SparseIntArray idsByTag = new SparseIntArray(14);

    static {
        idsByTag.put(CameraAdLayoutIds.camera_ad_style, LAYOUT_CAMERAADSTYLE);
        idsByTag.put(CameraAdLayoutIds.camera_ad_style2, LAYOUT_CAMERAADSTYLE2);
        idsByTag.put(CameraAdLayoutIds.camera_ad_style3, LAYOUT_CAMERAADSTYLE3);
        idsByTag.put(CameraAdLayoutIds.camera_ad_waterfall_style, LAYOUT_CAMERAADWATERFALLSTYLE);
        idsByTag.put(CameraAdLayoutIds.camera_home_ad_dialog, LAYOUT_CAMERAHOMEADDIALOG);
        idsByTag.put(CameraAdLayoutIds.change_bg_dialog_image_error, LAYOUT_CHANGEBGDIALOGIMAGEERROR);
        idsByTag.put(CameraAdLayoutIds.change_bg_dialog_tips, LAYOUT_CHANGEBGDIALOGTIPS);
        idsByTag.put(CameraAdLayoutIds.change_bg_handle_image_ani_dialog, LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG);
        idsByTag.put(CameraAdLayoutIds.change_bg_layout_network_error, LAYOUT_CHANGEBGLAYOUTNETWORKERROR);
        idsByTag.put(CameraAdLayoutIds.magic_dialog_tips, LAYOUT_MAGICDIALOGTIPS);
        idsByTag.put(CameraAdLayoutIds.preview_view_progress_btn, LAYOUT_PREVIEWVIEWPROGRESSBTN);
        idsByTag.put(CameraAdLayoutIds.view_finger_up_down_component, LAYOUT_VIEWFINGERUPDOWNCOMPONENT);
        idsByTag.put(CameraAdLayoutIds.wallpaper_ad_setting_success_dialog, LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG);
        idsByTag.put(CameraAdLayoutIds.wallpaper_setting_with_btn_dialog, LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views != null && views.length != 0 && idsByTag.get(layoutId) > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 211));
            }
        }
        return null;
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = idsByTag.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                String s = StringDecoder.decodeString(new byte[]{}, 148);
                throw new RuntimeException(s);
            }
            switch(localizedLayoutId) {
                case  LAYOUT_CAMERAADSTYLE: {
                    String s = StringDecoder.decodeString(new byte[]{}, 33);
                    if (!s.equals(tag)) {
                        StringBuilder stringBuilder0 = new StringBuilder();
                        s = StringHelpers.appendDecodedAndObject(new byte[]{}, 62, stringBuilder0, tag);
                        throw new IllegalArgumentException(s);
                    }
                    return new CameraAdStyleBinding(component, view);
                }
                case  LAYOUT_CAMERAADSTYLE2: {
                    String s = StringDecoder.decodeString(new byte[]{}, 112);
                    if (!s.equals(tag)) {
                        StringBuilder stringBuilder0 = new StringBuilder();
                        s = StringHelpers.appendDecodedAndObject(new byte[]{}, 171, stringBuilder0, tag);
                        throw new IllegalArgumentException(s);
                    }
                    return new CameraAdStyle2Binding(component, view);
                }
                case  LAYOUT_CAMERAADSTYLE3: {
                    String s = TextDecoder.decode(new byte[]{}, 174);
                    if (!s.equals(tag)) {
                        StringBuilder stringBuilder0 = new StringBuilder();
                        s = StringHelpers.appendDecodedThenObject(new byte[]{}, 202, stringBuilder0, tag);
                        throw new IllegalArgumentException(s);
                    }
                    return new CameraAdStyle3Binding(component, view);
                }
                case  LAYOUT_CAMERAADWATERFALLSTYLE: {
                    String s = TextDecoder.decode(new byte[]{}, 160);
                    if (!s.equals(tag)) {
                        StringBuilder stringBuilder0 = new StringBuilder();
                        s = StringHelpers.appendDecodedThenObject(new byte[]{}, 221, stringBuilder0, tag);
                        throw new IllegalArgumentException(s);
                    }
                    return new AdCardBindingImpl(component, view);
                }
                case  LAYOUT_CAMERAHOMEADDIALOG: {
                    String s = TextDecoder.decode(new byte[]{}, 59);
                    if (!s.equals(tag)) {
                        StringBuilder stringBuilder0 = new StringBuilder();
                        s = StringHelpers.appendDecodedAndObject(new byte[]{}, 248, stringBuilder0, tag);
                        throw new IllegalArgumentException(s);
                    }
                    return new CameraHomeAdDialogBinding(component, view);
                }
                case  LAYOUT_CHANGEBGDIALOGIMAGEERROR: {
                    String s = TextDecoder.decode(new byte[]{}, 222);
                    if (!s.equals(tag)) {
                        StringBuilder stringBuilder0 = new StringBuilder();
                        s = StringHelpers.appendDecodedThenObject(new byte[]{}, 180, stringBuilder0, tag);
                        throw new IllegalArgumentException(s);
                    }
                    return new ChangeBgImageErrorDialogBinding(component, view);
                }
                case  LAYOUT_CHANGEBGDIALOGTIPS: {
                    String s = StringDecoder.decodeString(new byte[]{}, 125);
                    if (!s.equals(tag)) {
                        StringBuilder stringBuilder0 = new StringBuilder();
                        s = StringHelpers.appendDecodedAndObject(new byte[]{}, 246, stringBuilder0, tag);
                        throw new IllegalArgumentException(s);
                    }
                    return new ChangeBgDialogTipsBinding(component, view);
                }
                case  LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG: {
                    String s = TextDecoder.decode(new byte[]{}, 2);
                    if (!s.equals(tag)) {
                        StringBuilder stringBuilder0 = new StringBuilder();
                        s = StringHelpers.appendDecodedThenObject(new byte[]{}, 231, stringBuilder0, tag);
                        throw new IllegalArgumentException(s);
                    }
                    return new KoutuAnimBindingImpl(component, view);
                }
                case  LAYOUT_CHANGEBGLAYOUTNETWORKERROR: {
                    String s = StringDecoder.decodeString(new byte[]{}, 100);
                    if (!s.equals(tag)) {
                        StringBuilder stringBuilder0 = new StringBuilder();
                        s = StringHelpers.appendDecodedAndObject(new byte[]{}, 108, stringBuilder0, tag);
                        throw new IllegalArgumentException(s);
                    }
                    return new RefreshButtonBinding(component, view);
                }
                case  LAYOUT_MAGICDIALOGTIPS: {
                    String s = TextDecoder.decode(new byte[]{}, 101);
                    if (!s.equals(tag)) {
                        StringBuilder stringBuilder0 = new StringBuilder();
                        s = StringHelpers.appendDecodedThenObject(new byte[]{}, 44, stringBuilder0, tag);
                        throw new IllegalArgumentException(s);
                    }
                    return new TipsBindingImpl(component, view);
                }
                case  LAYOUT_PREVIEWVIEWPROGRESSBTN: {
                    String s = StringDecoder.decodeString(new byte[]{}, 44);
                    if (!s.equals(tag)) {
                        StringBuilder stringBuilder0 = new StringBuilder();
                        s = StringHelpers.appendDecodedAndObject(new byte[]{}, 15, stringBuilder0, tag);
                        throw new IllegalArgumentException(s);
                    }
                    return new ProgressBindingImpl(component, view);
                }
                case  LAYOUT_VIEWFINGERUPDOWNCOMPONENT: {
                    String s = StringDecoder.decodeString(new byte[]{}, 3);
                    if (!s.equals(tag)) {
                        StringBuilder stringBuilder0 = new StringBuilder();
                        s = StringHelpers.appendDecodedThenObject(new byte[]{}, 9, stringBuilder0, tag);
                        throw new IllegalArgumentException(s);
                    }
                    return new ViewFingerUpDownBinding(component, view);
                }
                case  LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG: {
                    String s = StringDecoder.decodeString(new byte[]{}, 248);
                    if (!s.equals(tag)) {
                        StringBuilder stringBuilder0 = new StringBuilder();
                        s = StringHelpers.appendDecodedAndObject(new byte[]{}, 15, stringBuilder0, tag);
                        throw new IllegalArgumentException(s);
                    }
                    return new WallpaperAdSettingSuccessDialogBinding(component, view);
                }
                case  LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG: {
                    String s = TextDecoder.decode(new byte[]{}, 127);
                    if (!s.equals(tag)) {
                        StringBuilder stringBuilder0 = new StringBuilder();
                        s = StringHelpers.appendDecodedAndObject(new byte[]{}, 144, stringBuilder0, tag);
                        throw new IllegalArgumentException(s);
                    }
                    return new WallpaperSettingWithBtnDialogBinding(component, view);
                }
            }
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = IdLookup.idsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    // Layout tag name -> layout resource id
    public static class IdLookup {
        public static final HashMap<String, Integer> idsByName;

        static {
            idsByName = new HashMap<String, Integer>(14);
            idsByName.put(StringDecoder.decodeString(new byte[]{}, 17), CameraAdLayoutIds.camera_ad_style);
            idsByName.put(StringDecoder.decodeString(new byte[]{}, 63), CameraAdLayoutIds.camera_ad_style2);
            idsByName.put(StringDecoder.decodeString(new byte[]{}, 122), CameraAdLayoutIds.camera_ad_style3);
            idsByName.put(TextDecoder.decode(new byte[]{}, 7), CameraAdLayoutIds.camera_ad_waterfall_style);
            idsByName.put(StringDecoder.decodeString(new byte[]{}, 144), CameraAdLayoutIds.camera_home_ad_dialog);
            idsByName.put(TextDecoder.decode(new byte[]{}, 252), CameraAdLayoutIds.change_bg_dialog_image_error);
            idsByName.put(TextDecoder.decode(new byte[]{}, 204), CameraAdLayoutIds.change_bg_dialog_tips);
            idsByName.put(TextDecoder.decode(new byte[]{}, 72), CameraAdLayoutIds.change_bg_handle_image_ani_dialog);
            idsByName.put(StringDecoder.decodeString(new byte[]{}, 175), CameraAdLayoutIds.change_bg_layout_network_error);
            idsByName.put(TextDecoder.decode(new byte[]{}, 205), CameraAdLayoutIds.magic_dialog_tips);
            idsByName.put(StringDecoder.decodeString(new byte[]{}, 63), CameraAdLayoutIds.preview_view_progress_btn);
            idsByName.put(StringDecoder.decodeString(new byte[]{}, 161), CameraAdLayoutIds.view_finger_up_down_component);
            idsByName.put(StringDecoder.decodeString(new byte[]{}, 86), CameraAdLayoutIds.wallpaper_ad_setting_success_dialog);
            idsByName.put(StringDecoder.decodeString(new byte[]{}, 128), CameraAdLayoutIds.wallpaper_setting_with_btn_dialog);
        }
    }
}
