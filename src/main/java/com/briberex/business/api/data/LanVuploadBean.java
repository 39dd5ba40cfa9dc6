package com.briberex.business.api.data;

/**
 * Codes are strings, so pay_type "2" and type "1" are compared as text. All fields are null until
 * set.
 */
public class LanVuploadBean {
    public String pay_type;//    (string, optional): 支付类型 1-支付宝 2-银联（默认2，银联支付暂不支持）  ,
    public String type;//    (string, optional): 入驻类型 1-个体 2-个人 ,
    public String merchant_name;//    (string, optional): 商户名称 ,
    public String legal_person;//    (string, optional): 法人名称 ,
    public String legal_phone;//    (string, optional): 法人手机号码 ,
    public String legal_email;//    (string, optional): 法人邮箱号码 ,
    public String license_pic;//    (string, optional): 营业执照图片 ,
    public String id_card_national;//    (string, optional): 法人身份证正面照 ,
    public String id_card_copy;//    (string, optional): 法人身份证反面照 ,
}
