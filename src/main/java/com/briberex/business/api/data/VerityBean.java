/*
 * Holds one public string and no behaviour; nothing here checks its value.
 */
package com.briberex.business.api.data;

public class VerityBean {
    /*
     *  0:未认证  1：已认证
     */
    public String is_cert;
}
