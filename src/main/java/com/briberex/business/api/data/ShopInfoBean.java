/*
 * Describes a shop profile of 24 string fields plus a list of banner entries, and makes it
 * passable between Android components as a Parcelable. writeToParcel writes the strings in
 * declaration order and then the banner list. The Parcel constructor reads them back in that exact
 * order, using the nested BannersBean CREATOR to rebuild each banner. Getters and setters are
 * plain field access, and counts, revenues and times all stay as strings.
 */
package com.briberex.business.api.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Fields are private, so apart from unparceling, the setters are the only way to fill an instance.
 */
public class ShopInfoBean implements Parcelable {
    private String add_fans;
    private String address;
    private String avatar;
    private String blueV;
    private String close_time;
    private String contact;
    private String email;
    /**
     * Counts such as fans, follows and add_fans are strings; parse them before comparing
     * numerically, since "10" sorts before "9" as text.
     */
    private String fans;
    private String follows;
    private String industry;
    /**
     * is_open and the open_time/close_time pair are independent strings; nothing here derives one
     * from the others.
     */
    private String is_open;
    /**
     * The three cert fields are separate strings with no shared logic.
     */
    private String live_cert;
    private String location;
    private String mid;
    private String name;
    private String open_time;
    private String phone;
    private String qr_code;
    private String shop_cert;
    private String title;
    /**
     * Revenue fields hold whatever text was set, with no currency or number handling here.
     */
    private String totla_revenue;
    private String type;
    private String video_cert;
    private String yesterday_revenue;
    /**
     * Null unless set, or unless read from a parcel that held a list; the parcel format keeps a
     * null list distinct from an empty one.
     */
    private List<BannersBean> banners;

    public String getAdd_fans() {
        return add_fans;
    }

    public void setAdd_fans(String add_fans) {
        this.add_fans = add_fans;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBlueV() {
        return blueV;
    }

    public void setBlueV(String blueV) {
        this.blueV = blueV;
    }

    public String getClose_time() {
        return close_time;
    }

    public void setClose_time(String close_time) {
        this.close_time = close_time;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public String getFollows() {
        return follows;
    }

    public void setFollows(String follows) {
        this.follows = follows;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getIs_open() {
        return is_open;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }

    public String getLive_cert() {
        return live_cert;
    }

    public void setLive_cert(String live_cert) {
        this.live_cert = live_cert;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpen_time() {
        return open_time;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public String getShop_cert() {
        return shop_cert;
    }

    public void setShop_cert(String shop_cert) {
        this.shop_cert = shop_cert;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotla_revenue() {
        return totla_revenue;
    }

    public void setTotla_revenue(String totla_revenue) {
        this.totla_revenue = totla_revenue;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVideo_cert() {
        return video_cert;
    }

    public void setVideo_cert(String video_cert) {
        this.video_cert = video_cert;
    }

    public String getYesterday_revenue() {
        return yesterday_revenue;
    }

    public void setYesterday_revenue(String yesterday_revenue) {
        this.yesterday_revenue = yesterday_revenue;
    }

    public List<BannersBean> getBanners() {
        return banners;
    }

    /**
     * Stores the given list reference, so edits to that list after the call also change what this
     * object parcels.
     */
    public void setBanners(List<BannersBean> banners) {
        this.banners = banners;
    }

    /**
     * A single banner entry with an id and a url. It is Parcelable in its own right so the
     * enclosing class can write the list with writeTypedList.
     */
    public static class BannersBean implements Parcelable {
        /**
         * bid : 94
         */

        private String bid;
        private String url;

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes bid first, then url; the Parcel constructor below reads them in the same
            // order.
            dest.writeString(this.bid);
            dest.writeString(this.url);
        }

        public BannersBean() {
        }

        protected BannersBean(Parcel in) {
            this.bid = in.readString();
            this.url = in.readString();
        }

        /**
         * ShopInfoBean's constructor uses this through createTypedArrayList to rebuild each
         * banner.
         */
        public static final Creator<BannersBean> CREATOR = new Creator<BannersBean>() {
            @Override
            public BannersBean createFromParcel(Parcel source) {
                return new BannersBean(source);
            }

            @Override
            public BannersBean[] newArray(int size) {
                return new BannersBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        // Returns 0 since nothing here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeString must line up with a readString at the same position in the constructor;
        // e.g. mid is the 14th write and the 14th read.
        dest.writeString(this.add_fans);
        dest.writeString(this.address);
        dest.writeString(this.avatar);
        dest.writeString(this.blueV);
        dest.writeString(this.close_time);
        dest.writeString(this.contact);
        dest.writeString(this.email);
        dest.writeString(this.fans);
        dest.writeString(this.follows);
        dest.writeString(this.industry);
        dest.writeString(this.is_open);
        dest.writeString(this.live_cert);
        dest.writeString(this.location);
        dest.writeString(this.mid);
        dest.writeString(this.name);
        dest.writeString(this.open_time);
        dest.writeString(this.phone);
        dest.writeString(this.qr_code);
        dest.writeString(this.shop_cert);
        dest.writeString(this.title);
        dest.writeString(this.totla_revenue);
        dest.writeString(this.type);
        dest.writeString(this.video_cert);
        dest.writeString(this.yesterday_revenue);
        // Written last as a typed list: a count, or -1 for a null list, then each banner through
        // its own writeToParcel. Null entries are marked so they come back as null.
        dest.writeTypedList(this.banners);
    }

    /**
     * Leaves all fields null, including banners.
     */
    public ShopInfoBean() {
    }

    /**
     * Reads strictly in write order; reading the banner list before the strings would pull the
     * wrong bytes into every field.
     */
    protected ShopInfoBean(Parcel in) {
        this.add_fans = in.readString();
        this.address = in.readString();
        this.avatar = in.readString();
        this.blueV = in.readString();
        this.close_time = in.readString();
        this.contact = in.readString();
        this.email = in.readString();
        this.fans = in.readString();
        this.follows = in.readString();
        this.industry = in.readString();
        this.is_open = in.readString();
        this.live_cert = in.readString();
        this.location = in.readString();
        this.mid = in.readString();
        this.name = in.readString();
        this.open_time = in.readString();
        this.phone = in.readString();
        this.qr_code = in.readString();
        this.shop_cert = in.readString();
        this.title = in.readString();
        this.totla_revenue = in.readString();
        this.type = in.readString();
        this.video_cert = in.readString();
        this.yesterday_revenue = in.readString();
        // createTypedArrayList returns null when the writer stored a null list; otherwise it
        // returns a new ArrayList built with BannersBean.CREATOR.
        this.banners = in.createTypedArrayList(BannersBean.CREATOR);
    }

    /**
     * Platform entry point for unmarshalling; it delegates straight to the Parcel constructor.
     */
    public static final Creator<ShopInfoBean> CREATOR = new Creator<ShopInfoBean>() {
        @Override
        public ShopInfoBean createFromParcel(Parcel source) {
            return new ShopInfoBean(source);
        }

        @Override
        public ShopInfoBean[] newArray(int size) {
            // newArray returns an array of nulls of the requested size.
            return new ShopInfoBean[size];
        }
    };
}
