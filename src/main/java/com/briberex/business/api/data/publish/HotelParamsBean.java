package com.briberex.business.api.data.publish;

/**
 * Hotel facility option (client side): name, icon resource and whether it is chosen.
 */
public class HotelParamsBean {
    private String name;
    private int pic;
    private boolean choose;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
