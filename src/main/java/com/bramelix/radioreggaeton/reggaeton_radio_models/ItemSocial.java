/*
 * Holds one social link as four strings (id, name, icon and URL). The constructor sets them, and
 * the public fields or the matching getters and setters read or replace them; nothing is checked
 * or defaulted.
 */
package com.bramelix.radioreggaeton.reggaeton_radio_models;

public class ItemSocial {

    public String id, name, icon, url;

    public ItemSocial(String id, String name, String icon, String url){
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.url = url;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
