/*
 * Write-only holder for the clothes attributes: each setter stores one string, and the object is
 * serialised as a nested JSON object of the publish body.
 */
package com.briberex.business.api.data.publish;

/**
 * "clothing" part of PostAddGoodsParamsBean: the clothes attributes.
 */
public class PostClothesParamsBean {
    /**
     * Every attribute is free text; any one left unset stays null.
     */
    private String postage;
    private String after_sale;
    private String size;
    private String pattern;
    private String material;
    private String style;
    private String season;
    private String color;
    private String brand;

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public void setAfter_sale(String after_sale) {
        this.after_sale = after_sale;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }
}
