/*
 * Describes one product on sale and turns its raw fields into the texts a price list shows: an
 * amount head, a localized unit, a price string and a discount label. Instances move between
 * screens as Parcelables, so the Parcel constructor and writeToParcel must keep the same field
 * order. The unit text needs the application instance to be set, because it resolves string
 * resources through it.
 */
package com.jalvino.app.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.jalvino.app.NamiuApplication;
import com.jalvino.app.R;

/**
 * A product on sale: coins (value is the amount) or a VIP plan (account_type 9; name such as
 * "1 month"). discount_rate is the share of the original price paid, 0 when there is no discount.
 */
public class CoinChargeData implements Parcelable {
    private int id;
    private String name;
    private String name_amount;
    private String name_title;
    private float value;
    /**
     * A boxed Float so the price can be absent; getConvertPrice checks it for null before using
     * it.
     */
    private Float price;
    private String currency;
    private String tips;
    private float extra_value;
    private int account_type;
    private float discount_rate;
    private int best_offer;
    private String group_id;
    private String google_prod_id;

    public CoinChargeData() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field means changing both methods together.
     */
    protected CoinChargeData(Parcel in) {
        id = in.readInt();
        name = in.readString();
        name_amount = in.readString();
        name_title = in.readString();
        value = in.readFloat();
        // readValue gives back null when null was written, so a missing price survives the round
        // trip.
        price = (Float) in.readValue(Float.class.getClassLoader());
        currency = in.readString();
        tips = in.readString();
        extra_value = in.readFloat();
        account_type = in.readInt();
        discount_rate = in.readFloat();
        best_offer = in.readInt();
        group_id = in.readString();
        google_prod_id = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getValue() {
        return value;
    }

    public String getTips() {
        return tips;
    }

    public float getExtra_value() {
        return extra_value;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getGoogle_prod_id() {
        return google_prod_id;
    }

    public boolean isVip() {
        return account_type == 9;
    }

    public boolean isBestOffer() {
        return best_offer == 1;
    }

    /**
     * Only a rate strictly between 0 and 1 counts, so both 0 (no discount) and 1 (full price) hide
     * the label, while 0.7 shows it.
     */
    public boolean showDiscount() {
        return discount_rate > 0 && discount_rate < 1;
    }

    /** The share taken off, for example "30%" for a discount_rate of 0.7. */
    public String getDiscountStr() {
        // Math.round on a float returns an int, so 0.7 gives (1 - 0.7) * 100 = about 30.000002,
        // which rounds to 30 and becomes "30%".
        return Math.round((1 - discount_rate) * 100) + "%";
    }

    /** name_amount, else the text of name before its first space ("1 month" gives "1"). */
    public String getConvertHead() {
        if (!TextUtils.isEmpty(name_amount)) {
            return name_amount;
        }
        // A name without a space gives an empty head rather than the whole name.
        if (name != null && name.contains(" ")) {
            return name.split(" ")[0];
        }
        return "";
    }

    /** name_title in the app's language, else the second word of name ("1 month" gives "month"). */
    public String getConvertUnit() {
        if (TextUtils.isEmpty(name_title)) {
            if (name != null && name.contains(" ")) {
                String[] names = name.split(" ");
                // split drops trailing empty strings, so a name such as "1 " yields a single
                // element and falls through to the empty result.
                if (names.length > 1) {
                    return names[1];
                }
            }
            return "";
        }
        int unit;
        // The lowercased title is matched, so "Months" and "months" both map to the plural string;
        // any other title is returned as given, in its original case.
        switch (name_title.toLowerCase()) {
            case "month": unit = R.string.namiu_string_month; break;
            case "months": unit = R.string.namiu_string_months; break;
            case "week": unit = R.string.namiu_string_week; break;
            case "weeks": unit = R.string.namiu_string_weeks; break;
            case "day": unit = R.string.namiu_string_day; break;
            case "days": unit = R.string.namiu_string_days; break;
            case "year": unit = R.string.namiu_string_year; break;
            case "years": unit = R.string.namiu_string_years; break;
            default: return name_title;
        }
        return NamiuApplication.getApplication().getString(unit);
    }

    /** For example "USD 9.99"; empty when the currency or the price is missing. */
    public String getConvertPrice() {
        if (currency != null && price != null) {
            // The price is a boxed Float that is printed through its own string form, so 9.99
            // prints as "9.99" and 10 prints as "10.0".
            return currency + " " + price;
        }
        return "";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(name_amount);
        dest.writeString(name_title);
        dest.writeFloat(value);
        // writeValue records a type tag with the value, which lets a null price be written and
        // read back.
        dest.writeValue(price);
        dest.writeString(currency);
        dest.writeString(tips);
        dest.writeFloat(extra_value);
        dest.writeInt(account_type);
        dest.writeFloat(discount_rate);
        dest.writeInt(best_offer);
        dest.writeString(group_id);
        dest.writeString(google_prod_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this creator to rebuild instances through the Parcel constructor.
     */
    public static final Creator<CoinChargeData> CREATOR = new Creator<CoinChargeData>() {
        @Override
        public CoinChargeData createFromParcel(Parcel in) {
            return new CoinChargeData(in);
        }

        @Override
        public CoinChargeData[] newArray(int size) {
            return new CoinChargeData[size];
        }
    };
}
