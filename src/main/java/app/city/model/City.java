/*
 * Holds one region's data and makes it Parcelable so it can be passed between Android components.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package app.city.model;

import android.os.Parcel;
import android.os.Parcelable;

public class City implements Parcelable {

    public String id;//地区id
    public String province;//上级地址ID
    public String name;//地区名称
    public String pinyin;//拼音码
    public String letter;//首字母
    public String zipCode;//邮政编码
    public boolean hot;//是否热门

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.province);
        dest.writeString(this.name);
        dest.writeString(this.pinyin);
        dest.writeString(this.letter);
        dest.writeString(this.zipCode);
        // The boolean goes out as a single byte, 1 or 0, and the reader treats any non-zero byte
        // as true.
        dest.writeByte(this.hot ? (byte) 1 : (byte) 0);
    }

    public City() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Reordering either side would
     * shift every later field.
     */
    public City(Parcel in) {
        this.id = in.readString();
        this.province = in.readString();
        this.name = in.readString();
        this.pinyin = in.readString();
        this.letter = in.readString();
        this.zipCode = in.readString();
        this.hot = in.readByte() != 0;
    }

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel source) {
            return new City(source);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };
}
