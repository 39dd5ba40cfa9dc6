/*
 * Wraps a list of order detail entries so the whole list can travel as one Parcelable.
 */
package com.briberex.business.api.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OrderListBean implements Parcelable {


    private List<OrderDetailBean> data;

    public List<OrderDetailBean> getData() {
        return data;
    }

    public void setData(List<OrderDetailBean> data) {
        this.data = data;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element through Parcel's generic value writing, so every element
        // must be of a type Parcel can write.
        dest.writeList(this.data);
    }

    public OrderListBean() {
    }

    protected OrderListBean(Parcel in) {
        // Starts from a fresh ArrayList that readList fills, so a rebuilt instance has a non-null
        // list. The OrderDetailBean class loader is used to resolve element classes.
        this.data = new ArrayList<>();
        in.readList(this.data, OrderDetailBean.class.getClassLoader());
    }

    public static final Creator<OrderListBean> CREATOR = new Creator<OrderListBean>() {
        @Override
        public OrderListBean createFromParcel(Parcel source) {
            return new OrderListBean(source);
        }

        @Override
        public OrderListBean[] newArray(int size) {
            return new OrderListBean[size];
        }
    };
}
