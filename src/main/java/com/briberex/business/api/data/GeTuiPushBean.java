/*
 * Holds five public strings with no behaviour beyond a toString that formats them.
 */
package com.briberex.business.api.data;

public class GeTuiPushBean {
    public String title;
    public String  message;
    public String status;
    public String type;
    public  String obj_id;

    @Override
    public String toString() {
        // Quotes each value, so a null field prints as message='null' rather than being omitted.
        return "GeTuiPushBean{" +
                "title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", status='" + status + '\'' +
                ", type='" + type + '\'' +
                ", obj_id='" + obj_id + '\'' +
                '}';
    }
}
