/*
 * Groups the city picker's display settings and carries them across components as a Parcelable.
 * These cover the index bar, padding, colours, background drawables, font size and sticky headers.
 * The Context constructor fills defaults, partly from the theme and the display. The Parcel
 * constructor restores the values in the order writeToParcel writes them. The Context itself is
 * not carried, so a restored style starts without one.
 */
package app.city.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.strings.base64.decoder.StringDecoder;
import app.resources.ColorIds;
import app.resources.DrawableIds;
import app.ui.widget.city.picker.theme.ThemeColors;
import app.util.platform.view.screen.display.DisplayUtils;

public class CityPickerStyle implements Parcelable {

    public boolean showIndex;
    public String[] indexLetters;
    public String emptyText;
    public int paddingDp;
    public int statusBarHeight;
    public int indexWidth;
    public int textColor;
    public int headerBgRes;
    public int backBgRes;
    public float fontSize;
    public int navBarHeight;
    public boolean sticky;// 标签是否悬浮
    public Context context;

    public CityPickerStyle(Context context) {
        this.context = context;
        showIndex = true;
        indexLetters = null;
        emptyText = StringDecoder.decode(new byte[]{}, 132);
        paddingDp = 12;
        statusBarHeight = DisplayUtils.getBarHeight(context);
        indexWidth = 18;
        textColor = ThemeColors.resolveThemeValue(this.context, ColorIds.black);
        headerBgRes = DrawableIds.header_city_bg;
        backBgRes = DrawableIds.back_normal;
        // Converts 14sp to pixels, rounded to the nearest whole pixel: with scaledDensity 2.0, 14
        // * 2.0 + 0.5 = 28.5, which the cast cuts to 28.
        fontSize = (int) (14 * this.context.getResources().getDisplayMetrics().scaledDensity + 0.5f);// 默认为14sp
        navBarHeight = ThemeColors.resolveThemeValue(this.context, ColorIds.black);
        sticky = true;
    }

    /**
     * Must read the same types in the same order that writeToParcel writes: a byte, a string
     * array, a string, six ints, a float, an int, a byte, then the parcelable slot.
     */
    public CityPickerStyle(Parcel in) {
        this.showIndex = in.readByte() != 0;
        this.indexLetters = in.createStringArray();
        this.emptyText = in.readString();
        this.paddingDp = in.readInt();
        this.statusBarHeight = in.readInt();
        this.indexWidth = in.readInt();
        this.textColor = in.readInt();
        this.headerBgRes = in.readInt();
        this.backBgRes = in.readInt();
        this.fontSize = in.readFloat();
        this.navBarHeight = in.readInt();
        this.sticky = in.readByte() != 0;
        // Reads back the null written into the context slot, so getContext returns null on a
        // restored style until a context is assigned.
        this.context = in.readParcelable(Context.class.getClassLoader());
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.showIndex ? 1 : 0));
        dest.writeStringArray(this.indexLetters);
        dest.writeString(this.emptyText);
        dest.writeInt(this.paddingDp);
        dest.writeInt(this.statusBarHeight);
        dest.writeInt(this.indexWidth);
        dest.writeInt(this.textColor);
        dest.writeInt(this.headerBgRes);
        dest.writeInt(this.backBgRes);
        dest.writeFloat(this.fontSize);
        dest.writeInt(this.navBarHeight);
        dest.writeByte((byte) (this.sticky ? 1 : 0));
        // a Context can't be parcelled: the reader gets null in its place
        dest.writeParcelable(null, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CityPickerStyle> CREATOR = new Creator<CityPickerStyle>() {
        @Override
        public CityPickerStyle createFromParcel(Parcel in) {
            return new CityPickerStyle(in);
        }

        @Override
        public CityPickerStyle[] newArray(int size) {
            return new CityPickerStyle[size];
        }
    };
}
