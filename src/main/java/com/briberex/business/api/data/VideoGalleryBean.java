/*
 * Pairs an id and a url string with an isChecked flag that starts false.
 */
package com.briberex.business.api.data;

public class VideoGalleryBean {

    public String bid;
    public String url;
    public boolean isChecked = false;

}
