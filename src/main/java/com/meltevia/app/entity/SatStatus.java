package com.meltevia.app.entity;

/**
 * A problem set's name split into its date and area.
 */
public class SatStatus {
    private String date;
    private String area;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
