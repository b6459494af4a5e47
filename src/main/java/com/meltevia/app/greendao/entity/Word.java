/*
 * greenDAO entity stored through WordDao: a word string, two further strings named defualtYinbiao
 * and secondYinbiao, a meaning and an int catalog_seqNum, keyed by id. It implements Comparable on
 * that id, so Collections.sort or a sorted set orders words by key.
 */
package com.meltevia.app.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class Word implements Comparable<Word> {
    /**
     * Null until the word is inserted or loaded; compareTo relies on it being set.
     */
    @Id
    private Long id;
    private String word;
    private String defualtYinbiao;
    private String secondYinbiao;
    private String meaning;
    /**
     * A primitive int, so a word built without a catalog number holds 0.
     */
    private int catalog_seqNum;

    public Word(Long id, String word, String defualtYinbiao, String secondYinbiao, String meaning, int catalog_seqNum) {
        this.id = id;
        this.word = word;
        this.defualtYinbiao = defualtYinbiao;
        this.secondYinbiao = secondYinbiao;
        this.meaning = meaning;
        this.catalog_seqNum = catalog_seqNum;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getWord() {
        return this.word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getDefualtYinbiao() {
        return this.defualtYinbiao;
    }

    public void setDefualtYinbiao(String defualtYinbiao) {
        this.defualtYinbiao = defualtYinbiao;
    }

    public String getSecondYinbiao() {
        return this.secondYinbiao;
    }

    public void setSecondYinbiao(String secondYinbiao) {
        this.secondYinbiao = secondYinbiao;
    }

    public String getMeaning() {
        return this.meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public int getCatalog_seqNum() {
        return this.catalog_seqNum;
    }

    public void setCatalog_seqNum(int catalog_seqNum) {
        this.catalog_seqNum = catalog_seqNum;
    }

    /**
     * Natural order is the stored order, by id.
     */
    @Override
    public int compareTo(Word other) {
        // Long.compareTo is numeric: ids 3 and 10 give a negative result, so 3 sorts first. Both
        // words must have a non-null id, as they do once read from the database.
        return id.compareTo(other.id);
    }
}
