package com.briberex.business.api.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Logged-in merchant, answered by /mch/user/login and /mch/user/reset and cached by LoginUtils in
 * MMKV as a Parcelable (MMKVUtils.decodeParcelable). All fields are strings.
 */
public class UserInfoBean implements Parcelable {
    /**
     * Login token; LoginUtils stores it separately and sends it as the "token" header.
     */
    private String token;
    /**
     * Merchant id, sent as "mid" in goods and coupon requests.
     */
    private String mid;
    private String name;
    private String avatar;
    private String title;
    private String location;
    /**
     * Industry code as text: "1" food, "8" clothes, "10" hotel; empty until the shop info is completed.
     */
    private String industry;
    /**
     * Blue-V certification, "Y" when passed.
     */
    private String blueV;
    /**
     * Merchant certification state: "Y" passed, "I" in review, "F" failed.
     */
    private String is_cert;
    /**
     * Signing link / QR code url of the merchant application, empty when there is none.
     */
    private String remarks;

    public String getToken() {
        return token;
    }

    public String getMid() {
        return mid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getBlueV() {
        return blueV;
    }

    public void setBlueV(String blueV) {
        this.blueV = blueV;
    }

    public String getIs_cert() {
        return is_cert;
    }

    public void setIs_cert(String is_cert) {
        this.is_cert = is_cert;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order; the Parcel constructor reads them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeString(this.mid);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeString(this.title);
        dest.writeString(this.location);
        dest.writeString(this.industry);
        dest.writeString(this.blueV);
        dest.writeString(this.is_cert);
        dest.writeString(this.remarks);
    }

    public UserInfoBean() {
    }

    protected UserInfoBean(Parcel in) {
        this.token = in.readString();
        this.mid = in.readString();
        this.name = in.readString();
        this.avatar = in.readString();
        this.title = in.readString();
        this.location = in.readString();
        this.industry = in.readString();
        this.blueV = in.readString();
        this.is_cert = in.readString();
        this.remarks = in.readString();
    }

    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };
}
