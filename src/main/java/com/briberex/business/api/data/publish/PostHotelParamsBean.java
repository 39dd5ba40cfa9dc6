/*
 * Describes a hotel room for the publish body as plain strings: the size and bed data, the
 * capacity and stock, one string per facility, and a free-text intro. Every setter only stores its
 * value, so checking the numbers and choosing how a facility flag is encoded are left to the
 * caller. Fields never set stay null.
 */
package com.briberex.business.api.data.publish;

/**
 * "hotel" part of PostAddGoodsParamsBean: room data and facility flags.
 */
public class PostHotelParamsBean {
    /**
     * area, beds, width, peoples and stock hold numbers as strings; nothing here checks that they
     * parse.
     */
    private String area;
    private String beds;
    private String width;
    private String peoples;
    private String stock;
    /**
     * Each field from balcony to breakfast is one facility flag, and its value is whatever string
     * the caller passes. Keep the field names exactly as they stand, televison included, because
     * renaming a field renames its JSON key.
     */
    private String balcony;
    private String window;
    private String bathroom;
    private String smartlock;
    private String hairdryer;
    private String washing;
    private String televison;
    private String air_conditioning;
    private String bathing;
    private String onetime;
    private String hotwater;
    private String sofa;
    private String wifi;
    private String parking;
    private String elevator;
    private String breakfast;
    /**
     * intro is the free-text description of the room.
     */
    private String intro;

    public void setArea(String area) {
        this.area = area;
    }

    public void setBeds(String beds) {
        this.beds = beds;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setPeoples(String peoples) {
        this.peoples = peoples;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setBalcony(String balcony) {
        this.balcony = balcony;
    }

    public void setWindow(String window) {
        this.window = window;
    }

    public void setBathroom(String bathroom) {
        this.bathroom = bathroom;
    }

    public void setSmartlock(String smartlock) {
        this.smartlock = smartlock;
    }

    public void setHairdryer(String hairdryer) {
        this.hairdryer = hairdryer;
    }

    public void setWashing(String washing) {
        this.washing = washing;
    }

    public void setTelevison(String televison) {
        this.televison = televison;
    }

    public void setAir_conditioning(String air_conditioning) {
        this.air_conditioning = air_conditioning;
    }

    public void setBathing(String bathing) {
        this.bathing = bathing;
    }

    public void setOnetime(String onetime) {
        this.onetime = onetime;
    }

    public void setHotwater(String hotwater) {
        this.hotwater = hotwater;
    }

    public void setSofa(String sofa) {
        this.sofa = sofa;
    }

    public void setWifi(String wifi) {
        this.wifi = wifi;
    }

    public void setParking(String parking) {
        this.parking = parking;
    }

    public void setElevator(String elevator) {
        this.elevator = elevator;
    }

    public void setBreakfast(String breakfast) {
        this.breakfast = breakfast;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
