package com.briberex.business.api.data;

public class WechatResulltBean {

//    UNCHECKED[拒绝状态] AUDITING[审核中] SIGNING[审核通过可以签约，打开页面进行签约]
//    FROZEN[账号被冻结] CHECK_ACCOUNT_FAIL[账号验证失败，打开页面进行账号验证，用银联汇款支付 验证账号]
//    MODIFY_FAIL[更改时审核失败，打开页面进行更改] MODIFYING[更改审核中 ，打开小程序修改(里面只可以修改账
//    户银行，银行支行，银行账号)] AUDITED[审核成功]
//    UNSIGNED[未签约],// 签约，跳转签约界面
//    NO_SIGNING[已提交申请单等待签约] // 待重新审核
//    AUDITED[申请单审核通过] //入住成功.其他按钮不显示
    /**
     * apply_state : UNSIGNED
     * apply_state_msg :
     * sign_url :
     */

    private String apply_state;
    private String apply_state_msg;
    private String sign_url;


    public String getApply_state() {
        return apply_state;
    }

    public void setApply_state(String apply_state) {
        this.apply_state = apply_state;
    }

    public String getApply_state_msg() {
        return apply_state_msg;
    }

    public void setApply_state_msg(String apply_state_msg) {
        this.apply_state_msg = apply_state_msg;
    }


    public String getSign_url() {
        return sign_url;
    }

    public void setSign_url(String sign_url) {
        this.sign_url = sign_url;
    }
}
