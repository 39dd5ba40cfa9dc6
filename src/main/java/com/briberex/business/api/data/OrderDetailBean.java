/*
 * Holds one order as Gson fills it and carries it between Android components as a Parcelable, with
 * three nested Parcelable types for the goods lines, the courier with its traces, and the delivery
 * address. Each class writes its fields in writeToParcel and reads them back in its Parcel
 * constructor in exactly the same order, because a Parcel stores values without names. A field
 * added to one side but not the other shifts every later value. Nested objects and lists go
 * through their own CREATOR, and null lists or objects survive the round trip as null.
 */
package com.briberex.business.api.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One order, from /mch/order/info/details and as a row of /mch/order/info/query (OrderListBean).
 * Parcelable because OrderListBean parcels its list with writeList. All scalars are strings; the dates
 * are display text except valid_date, which is a millisecond timestamp parsed with Long.parseLong.
 */
public class OrderDetailBean implements Parcelable {
    private String order_id;
    private String order_no;
    /**
     * Order state code as text: callers compare it with "1", "7", "8", "-1" etc.
     */
    private String status;
    /**
     * Goods lines of the order; null when the JSON has none, and the Parcel round trip keeps it
     * null.
     */
    private List<GoodsBean> goods;
    /**
     * "0.00" means free shipping.
     */
    private String postage;
    /**
     * amount, discount and total stay as server text; nothing here parses them or checks that they
     * add up.
     */
    private String amount;
    private String discount;
    private String total;
    /**
     * Refund reason given by the customer.
     */
    private String reason;
    private String refund_amount;
    private String create_date;
    private String payment_date;
    private String deliver_date;
    private String complete_date;
    private String valid_date;
    private String inactive_date;
    private String cancel_date;
    private String refund_apply_date;
    private String refund_audit_date;
    private String refund_complete_date;
    /**
     * Written with writeParcelable, so a null courier before shipping is parcelled as null and
     * read back as null.
     */
    private ExpressBean express;
    private AddressBean address;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getStatus() {
        return status;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getPostage() {
        return postage;
    }

    public String getAmount() {
        return amount;
    }

    public String getDiscount() {
        return discount;
    }

    public String getTotal() {
        return total;
    }

    public String getReason() {
        return reason;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getPayment_date() {
        return payment_date;
    }

    public String getDeliver_date() {
        return deliver_date;
    }

    public String getComplete_date() {
        return complete_date;
    }

    public String getValid_date() {
        return valid_date;
    }

    public String getInactive_date() {
        return inactive_date;
    }

    public String getCancel_date() {
        return cancel_date;
    }

    public String getRefund_apply_date() {
        return refund_apply_date;
    }

    public String getRefund_audit_date() {
        return refund_audit_date;
    }

    public String getRefund_complete_date() {
        return refund_complete_date;
    }

    public ExpressBean getExpress() {
        return express;
    }

    public AddressBean getAddress() {
        return address;
    }

    /**
     * Shipping address of the customer.
     */
    public static class AddressBean implements Parcelable {
        private String name;
        private String phone;
        private String province;
        private String city;
        private String area;
        private String street;
        private String details;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getStreet() {
            return street;
        }

        public String getDetails() {
            return details;
        }

        /**
         * 0 because no field holds a file descriptor; the same holds for every describeContents in
         * this file.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.phone);
            dest.writeString(this.province);
            dest.writeString(this.city);
            dest.writeString(this.area);
            dest.writeString(this.street);
            dest.writeString(this.details);
        }

        /**
         * No-arg constructor for Gson and for building an empty address.
         */
        public AddressBean() {
        }

        protected AddressBean(Parcel in) {
            this.name = in.readString();
            this.phone = in.readString();
            this.province = in.readString();
            this.city = in.readString();
            this.area = in.readString();
            this.street = in.readString();
            this.details = in.readString();
        }

        /**
         * Android looks up this public static final field named CREATOR to rebuild the object, and
         * readParcelable in OrderDetailBean uses it for the address.
         */
        public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
            @Override
            public AddressBean createFromParcel(Parcel source) {
                return new AddressBean(source);
            }

            @Override
            public AddressBean[] newArray(int size) {
                return new AddressBean[size];
            }
        };
    }

    /**
     * Courier of a shipped order with its traces (may be null before delivery).
     */
    public static class ExpressBean implements Parcelable {
        private String platform_name;
        private String express_no;
        private List<TracesBean> traces;

        public String getPlatform_name() {
            return platform_name;
        }

        public String getExpress_no() {
            return express_no;
        }

        public List<TracesBean> getTraces() {
            return traces;
        }

        /**
         * One logistics step.
         */
        public static class TracesBean implements Parcelable {
            /**
             * Holds only station and timestrap; the refund logistics in BackGoodsBean also carry a
             * location, which this class neither holds nor parcels.
             */
            private String station;
            private String timestrap;

            public String getStation() {
                return station;
            }

            public String getTimestrap() {
                return timestrap;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.station);
                dest.writeString(this.timestrap);
            }

            public TracesBean() {
            }

            protected TracesBean(Parcel in) {
                this.station = in.readString();
                this.timestrap = in.readString();
            }

            public static final Creator<TracesBean> CREATOR = new Creator<TracesBean>() {
                @Override
                public TracesBean createFromParcel(Parcel source) {
                    return new TracesBean(source);
                }

                @Override
                public TracesBean[] newArray(int size) {
                    return new TracesBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.platform_name);
            dest.writeString(this.express_no);
            // writeTypedList writes the size and then each trace through its own writeToParcel; a
            // null list is written as size -1.
            dest.writeTypedList(this.traces);
        }

        public ExpressBean() {
        }

        protected ExpressBean(Parcel in) {
            this.platform_name = in.readString();
            this.express_no = in.readString();
            // createTypedArrayList reads that size back and returns null for -1, so a missing
            // traces list stays null instead of becoming empty.
            this.traces = in.createTypedArrayList(TracesBean.CREATOR);
        }

        public static final Creator<ExpressBean> CREATOR = new Creator<ExpressBean>() {
            @Override
            public ExpressBean createFromParcel(Parcel source) {
                return new ExpressBean(source);
            }

            @Override
            public ExpressBean[] newArray(int size) {
                return new ExpressBean[size];
            }
        };
    }

    /**
     * One ordered item. contact and phone are the guest's, for food and hotel orders.
     */
    public static class GoodsBean implements Parcelable {
        /**
         * Picture url of the goods.
         */
        private String avatar;
        private String name;
        private String spec_info;
        private String price;
        /**
         * Quantity as text, like price; neither is parsed here, so a caller has to compute any
         * line total.
         */
        private String num;
        /**
         * Parcelled even when null, since writeString accepts null and readString returns it.
         */
        private String contact;
        private String phone;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getSpec_info() {
            return spec_info;
        }

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }

        public String getContact() {
            return contact;
        }

        public String getPhone() {
            return phone;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.avatar);
            dest.writeString(this.name);
            dest.writeString(this.spec_info);
            dest.writeString(this.price);
            dest.writeString(this.num);
            dest.writeString(this.contact);
            dest.writeString(this.phone);
        }

        public GoodsBean() {
        }

        protected GoodsBean(Parcel in) {
            this.avatar = in.readString();
            this.name = in.readString();
            this.spec_info = in.readString();
            this.price = in.readString();
            this.num = in.readString();
            this.contact = in.readString();
            this.phone = in.readString();
        }

        public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
            @Override
            public GoodsBean createFromParcel(Parcel source) {
                return new GoodsBean(source);
            }

            @Override
            public GoodsBean[] newArray(int size) {
                return new GoodsBean[size];
            }
        };
    }

    /**
     * 0 for the order too, because the nested Parcelables here hold only strings and lists.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.order_id);
        dest.writeString(this.order_no);
        dest.writeString(this.status);
        // writeTypedList writes each GoodsBean inline without its class name, so the reader must
        // name the type, which it does with GoodsBean.CREATOR. A null goods list is written as -1
        // and read back as null.
        dest.writeTypedList(this.goods);
        dest.writeString(this.postage);
        dest.writeString(this.amount);
        dest.writeString(this.discount);
        dest.writeString(this.total);
        dest.writeString(this.reason);
        dest.writeString(this.refund_amount);
        dest.writeString(this.create_date);
        dest.writeString(this.payment_date);
        dest.writeString(this.deliver_date);
        dest.writeString(this.complete_date);
        dest.writeString(this.valid_date);
        dest.writeString(this.inactive_date);
        dest.writeString(this.cancel_date);
        dest.writeString(this.refund_apply_date);
        dest.writeString(this.refund_audit_date);
        dest.writeString(this.refund_complete_date);
        // writeParcelable, unlike writeTypedList, stores the class name first, and readParcelable
        // uses it to find the CREATOR. A null express or address writes a null name and reads back
        // as null.
        dest.writeParcelable(this.express, flags);
        dest.writeParcelable(this.address, flags);
    }

    public OrderDetailBean() {
    }

    /**
     * Called by CREATOR to rebuild an order from a Parcel that writeToParcel produced.
     */
    protected OrderDetailBean(Parcel in) {
        this.order_id = in.readString();
        this.order_no = in.readString();
        this.status = in.readString();
        this.goods = in.createTypedArrayList(GoodsBean.CREATOR);
        this.postage = in.readString();
        this.amount = in.readString();
        this.discount = in.readString();
        this.total = in.readString();
        this.reason = in.readString();
        this.refund_amount = in.readString();
        this.create_date = in.readString();
        this.payment_date = in.readString();
        this.deliver_date = in.readString();
        this.complete_date = in.readString();
        this.valid_date = in.readString();
        this.inactive_date = in.readString();
        this.cancel_date = in.readString();
        this.refund_apply_date = in.readString();
        this.refund_audit_date = in.readString();
        this.refund_complete_date = in.readString();
        // The class loader passed here must be able to load the nested class named in the parcel;
        // using that nested class's own loader covers this.
        this.express = in.readParcelable(ExpressBean.class.getClassLoader());
        this.address = in.readParcelable(AddressBean.class.getClassLoader());
    }

    /**
     * Android finds this public static final field by name whenever a Parcel holding an
     * OrderDetailBean is read, including each element of a list written with writeList.
     */
    public static final Creator<OrderDetailBean> CREATOR = new Creator<OrderDetailBean>() {
        @Override
        public OrderDetailBean createFromParcel(Parcel source) {
            return new OrderDetailBean(source);
        }

        // Lets Parcel build typed arrays of orders; the size comes from the Parcel and every entry
        // starts as null.
        @Override
        public OrderDetailBean[] newArray(int size) {
            return new OrderDetailBean[size];
        }
    };
}
