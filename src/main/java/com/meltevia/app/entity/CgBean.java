package com.meltevia.app.entity;

/**
 * One named entry of a list; itemType2 is 2 for the selected entry.
 */
public class CgBean {
    private String name;
    private int itemType2;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getItemType2() {
        return itemType2;
    }

    public void setItemType2(int itemType2) {
        this.itemType2 = itemType2;
    }
}
