package com.briberex.business.api.data.publish;

/**
 * Spec editor model (client side): one colour of a size with its price, stock and picture.
 * imgPath is the local file, imgUrl the uploaded one ("" until a picture is uploaded: the sheet's
 * cells read it with isEmpty()).
 */
public class ClothesAddSpecChildBean {
    private String color;
    private String price;
    private String count;
    private String imgPath;
    private String imgUrl = "";

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
