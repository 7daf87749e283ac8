/*
 * Holds one radio station's id, name, image, stream URL, category name and duration as strings,
 * plus a separate int id. Every string field starts as an empty string, so any field that no
 * constructor or setter fills reads as "" rather than null.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_models;

public class ItemRadio {

    public String radioId = "", radioName = "", radioImage = "",  radioUrl = "", categoryName = "", duration = "";
    public int id;

    /**
     * Leaves every string empty and the int id at 0.
     */
    public ItemRadio(){
    }

    public String getCategory_name() {
        return categoryName;
    }

    /**
     * Duration has no setter, so it changes only by writing the public field.
     */
    public String getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public String getRadio_id() {
        return radioId;
    }

    public String getRadio_image() {
        return radioImage;
    }

    public String getRadio_name() {
        return radioName;
    }

    public String getRadio_url() {
        return radioUrl;
    }

    public void setCategory_name(String category_name) {
        this.categoryName = category_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRadio_id(String radio_id) {
        this.radioId = radio_id;
    }

    public void setRadio_image(String radio_image) {
        this.radioImage = radio_image;
    }

    public void setRadio_name(String radio_name) {
        this.radioName = radio_name;
    }

    public void setRadio_url(String radio_url) {
        this.radioUrl = radio_url;
    }


    /**
     * Sets only radioId; the other strings stay empty.
     */
    public ItemRadio(String id){
        this.radioId = id;
    }

    /**
     * Duration and the int id are not set here and keep "" and 0.
     */
    public ItemRadio(String id, String radio_name, String radio_image, String radio_url, String category_name){
        this.radioId = id;
        this.radioName = radio_name;
        this.radioImage = radio_image;
        this.radioUrl = radio_url;
        this.categoryName = category_name;
    }

}
