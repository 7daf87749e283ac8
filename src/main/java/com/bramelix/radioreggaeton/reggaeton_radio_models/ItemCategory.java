/*
 * Holds one category record as four strings: an id, a name, an image reference and a radio count.
 * The constructor sets all four, and they can be read or replaced through the public fields or
 * through the getters and setters, which work on the same fields.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_models;

public class ItemCategory {

    public String cid;
    public String categoryName;
    public String categoryImage;
    public String radioCount;

    /**
     * Arguments are stored as given; the radio count stays a string and is not parsed here.
     */
    public ItemCategory(String cid, String category_name, String category_image, String radio_count){
        this.cid = cid;
        this.categoryName = category_name;
        this.categoryImage = category_image;
        this.radioCount = radio_count;
    }

    public String getCategory_image() {
        return categoryImage;
    }

    public String getCategory_name() {
        return categoryName;
    }

    public String getCid() {
        return cid;
    }

    public String getRadio_count() {
        return radioCount;
    }

    public void setCategory_image(String category_image) {
        this.categoryImage = category_image;
    }

    public void setCategory_name(String category_name) {
        this.categoryName = category_name;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setRadio_count(String radio_count) {
        this.radioCount = radio_count;
    }
}
