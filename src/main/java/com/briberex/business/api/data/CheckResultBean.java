/*
 * Holds the text fields of a merchant registration record as public strings and lets Android pass
 * it between components as a Parcelable. The record covers subject type, contact, identity card,
 * store photos, business licence and bank account. writeToParcel flattens the 35 fields one after
 * another, and the Parcel constructor reads them back in that same order. CREATOR is what the
 * platform calls to rebuild an instance. Nothing here validates values, so the policy-dependent
 * required fields noted beside each declaration are enforced, if at all, by callers.
 */
package com.briberex.business.api.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fields are public and mutable, so any holder can change them after unparceling. A null field
 * survives the round trip because writeString and readString carry null through.
 */
public class CheckResultBean implements Parcelable {
    public String type_of_enterprise;//(string, optional):主体类型 1-个体户 2-政府 4-非政府组织 5-商户类型 6-个人卖家  ,
    public String industry;//(string, optional): 主营行业(policy=8100时必填) ,
    public String label;//(string, optional): 主营类目(policy=8100时必填) ,
    public String contact_email;//(string, optional): 超级管理员的邮箱 ,
    public String contact_id_number;//(string, optional): 身份证号码 ,
    public String contact_name;//(string, optional): 超级管理员姓名 ,
    public String mobile_phone;//(string, optional): 手机号码 ,
    public String openid;//(string, optional): 管理员微信openid ,
    public String card_period_begin;//(string, optional): 身份证有效期开始时间(必填时间格式：2008-05-21，表示2008年5月21日；2008-05-21至2028-05-21，表示2008年5月21日至2028年5月21日；长期，表示2008年5月21日至长期) ,
    public String card_period_end;//(string, optional): 身份证有效期结束时间(必填时间格式：2008-05-21，表示2008年5月21日；2008-05-21至2028-05-21，表示2008年5月21日至2028年5月21日；长期，表示2008年5月21日至长期) ,
    public String portrait_photo;//(string, optional): 身份证正面 ,
    public String picture_of_national_emblem;//(string, optional): 身份证反面 ,
    public String portrait_photo_url;//(string, optional): 身份证正面url ,
    public String picture_of_national_emblem_url;//(string, optional): 身份证反面url ,
    public String id_card_name;//(string, optional): 身份证姓名 ,
    public String id_card_number;//(string, optional): 身份证号码 ,
    public String store_photo;//(string, optional): 商户门脸照片 ,
    public String in_store_photo;//(string, optional): 商户店内环境照片 ,
    public String store_photo_url;//(string, optional): 商户门脸照片url ,
    public String in_store_photo_url;//(string, optional): 商户店内环境照片url ,
    public String shop_name;//(string, optional): 店铺名称 ,
    public String shop_address;//(string, optional): 店铺地址 ,
    /**
     * Coordinates are kept as strings, e.g. "35", so converting them to numbers is left to whoever
     * reads them.
     */
    public String latitude;//(string, optional): 纬度(policy=8100时必填)，例如：35 ,
    public String longitude;//(string, optional): 经度(policy=8100时必填)，例如：120 ,
    public String business_license_info;//(string, optional): 营业执照(policy=8100时必填) ,
    public String business_license_info_url;//(string, optional): 营业执照url ,
    public String license_number;//(string, optional): 营业执照注册号(政府机构等可不填写注册号),
    public String merchant_name;//(string, optional): 商户名称 ,
    public String legal_person;//(string, optional): 法定代表人姓名 ,
    public String account_name;//(string, optional): 开户名称,policy=8100时存对公户名,policy=8100_personal时存微信名 ,
    public String account_bank;//(string, optional): 开户银行 ,
    public String account_number;//(string, optional): 银行账号(入驻为对公账户时必填) ,
    public String bank_address_code;//(string, optional): 开户地址码,policy=8100_personal时留空 ,
    public String bank_name;//(string, optional): 开户支行,policy=8100_personal时留空 ,
    public String bank_name_u;//(string, optional): 银联码 ,

    /**
     * Returns 0 because none of the fields is a file descriptor, so no special marshalling flag is
     * needed.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 35 strings in declaration order. A Parcel carries no field names, so this order
     * is the only thing tying each value to its field, and it must match the Parcel constructor
     * exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means appending a write here and a read at the same position in the
        // constructor; otherwise every later field shifts by one on read.
        dest.writeString(this.type_of_enterprise);
        dest.writeString(this.industry);
        dest.writeString(this.label);
        dest.writeString(this.contact_email);
        dest.writeString(this.contact_id_number);
        dest.writeString(this.contact_name);
        dest.writeString(this.mobile_phone);
        dest.writeString(this.openid);
        dest.writeString(this.card_period_begin);
        dest.writeString(this.card_period_end);
        dest.writeString(this.portrait_photo);
        dest.writeString(this.picture_of_national_emblem);
        dest.writeString(this.portrait_photo_url);
        dest.writeString(this.picture_of_national_emblem_url);
        dest.writeString(this.id_card_name);
        dest.writeString(this.id_card_number);
        dest.writeString(this.store_photo);
        dest.writeString(this.in_store_photo);
        dest.writeString(this.store_photo_url);
        dest.writeString(this.in_store_photo_url);
        dest.writeString(this.shop_name);
        dest.writeString(this.shop_address);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.business_license_info);
        dest.writeString(this.business_license_info_url);
        dest.writeString(this.license_number);
        dest.writeString(this.merchant_name);
        dest.writeString(this.legal_person);
        dest.writeString(this.account_name);
        dest.writeString(this.account_bank);
        dest.writeString(this.account_number);
        dest.writeString(this.bank_address_code);
        dest.writeString(this.bank_name);
        dest.writeString(this.bank_name_u);
    }

    /**
     * Leaves every field null, so callers can build an empty record and fill the public fields
     * directly.
     */
    public CheckResultBean() {
    }

    /**
     * Rebuilds an instance by reading the strings back in the order writeToParcel wrote them. For
     * example, the 23rd read goes to latitude because latitude was the 23rd write.
     */
    protected CheckResultBean(Parcel in) {
        this.type_of_enterprise = in.readString();
        this.industry = in.readString();
        this.label = in.readString();
        this.contact_email = in.readString();
        this.contact_id_number = in.readString();
        this.contact_name = in.readString();
        this.mobile_phone = in.readString();
        this.openid = in.readString();
        this.card_period_begin = in.readString();
        this.card_period_end = in.readString();
        this.portrait_photo = in.readString();
        this.picture_of_national_emblem = in.readString();
        this.portrait_photo_url = in.readString();
        this.picture_of_national_emblem_url = in.readString();
        this.id_card_name = in.readString();
        this.id_card_number = in.readString();
        this.store_photo = in.readString();
        this.in_store_photo = in.readString();
        this.store_photo_url = in.readString();
        this.in_store_photo_url = in.readString();
        this.shop_name = in.readString();
        this.shop_address = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.business_license_info = in.readString();
        this.business_license_info_url = in.readString();
        this.license_number = in.readString();
        this.merchant_name = in.readString();
        this.legal_person = in.readString();
        this.account_name = in.readString();
        this.account_bank = in.readString();
        this.account_number = in.readString();
        this.bank_address_code = in.readString();
        this.bank_name = in.readString();
        this.bank_name_u = in.readString();
    }

    /**
     * The platform looks this static field up by name to unmarshal the class; it simply delegates
     * to the Parcel constructor.
     */
    public static final Creator<CheckResultBean> CREATOR = new Creator<CheckResultBean>() {
        @Override
        public CheckResultBean createFromParcel(Parcel source) {
            return new CheckResultBean(source);
        }

        @Override
        public CheckResultBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the platform to
            // fill when unparceling arrays.
            return new CheckResultBean[size];
        }
    };
}
