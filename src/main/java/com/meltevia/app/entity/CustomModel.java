/*
 * Immutable tile data: a title, a subtitle and two int resource ids, all fixed by the constructor,
 * with getters only for the title and the image.
 */
package com.meltevia.app.entity;

/**
 * One home tile.
 */
public class CustomModel {
    private String title;
    private String subTitle;
    private int imgRes;
    private int bgRes;

    public CustomModel(String title, String subTitle, int imgRes, int bgRes) {
        this.title = title;
        this.subTitle = subTitle;
        this.imgRes = imgRes;
        this.bgRes = bgRes;
    }

    public String getTitle() {
        return title;
    }

    public int getImgRes() {
        return imgRes;
    }
}
