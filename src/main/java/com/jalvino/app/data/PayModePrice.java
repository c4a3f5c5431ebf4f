/*
 * Describes one way of paying for a product, with its display name, icon and price in that
 * channel, and travels as a Parcelable. The price and the source mode are boxed types so that each
 * can be absent; they are parceled with writeValue and readValue, which keep a null as null.
 */
package com.jalvino.app.data;

import android.os.Parcel;
import android.os.Parcelable;

/** One way to pay for a product (pay_mode 4 is Google Play) and its price there. */
public class PayModePrice implements Parcelable {
    private int pay_mode;
    private String name;
    private String icon;
    private String currency;
    private Float price;
    /**
     * May be null; a caller that unboxes it without checking will throw.
     */
    private Integer source_mode;

    public PayModePrice() {
    }

    protected PayModePrice(Parcel in) {
        pay_mode = in.readInt();
        name = in.readString();
        icon = in.readString();
        currency = in.readString();
        price = (Float) in.readValue(Float.class.getClassLoader());
        // The read order must match writeToParcel exactly, since both boxed values come back
        // through readValue and are then cast to their own types.
        source_mode = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public int getPay_mode() {
        return pay_mode;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getSource_mode() {
        return source_mode;
    }

    /** For example "USD 9.99"; empty when the currency or the price is missing. */
    public String getConvertPrice() {
        if (currency != null && price != null) {
            // The boxed price prints through its own string form, so a whole price such as 10
            // prints as "10.0".
            return currency + " " + price;
        }
        return "";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pay_mode);
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeString(currency);
        dest.writeValue(price);
        dest.writeValue(source_mode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this creator to rebuild instances through the Parcel constructor.
     */
    public static final Creator<PayModePrice> CREATOR = new Creator<PayModePrice>() {
        @Override
        public PayModePrice createFromParcel(Parcel in) {
            return new PayModePrice(in);
        }

        @Override
        public PayModePrice[] newArray(int size) {
            return new PayModePrice[size];
        }
    };
}
