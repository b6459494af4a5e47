/*
 * Mutable row data set field by field through setters; a new item is a section row with null
 * strings and zero numbers until its setters are called.
 */
package com.meltevia.app.entity;

/**
 * One row of SatActivity's list: a module title, or a section with its figures.
 */
public class SatListItem {
    /**
     * true marks a heading row; the default false means a section row.
     */
    private boolean title;
    private String description;
    private String problem_set_no;
    private String type;
    /**
     * Held as text, so any formatting of the proportion has to happen before setRightProportion.
     */
    private String rightProportion;
    /**
     * -1 marks a section with nothing answered or no questions: it shows no progress.
     */
    private int iconId;
    /**
     * progress and status stay 0 unless set, and so does iconId, so the -1 marker must be set
     * explicitly.
     */
    private int progress;
    private int status;

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setProblem_set_no(String problem_set_no) {
        this.problem_set_no = problem_set_no;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRightProportion() {
        return rightProportion;
    }

    public void setRightProportion(String rightProportion) {
        this.rightProportion = rightProportion;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
