package com.sydazo.magicdigicard.licence;

/**
 * One insurer row of SHInsuMast: id, name, short name and logo file name.
 */
public class Company {
    private int id;
    private String name, shortName, icon;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
