package com.briberex.business.api.data.publish;

/**
 * Food rule editor model (client side): one option of a rule group.
 */
public class FoodsParamsChildBean {
    private String name;
    private boolean check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
