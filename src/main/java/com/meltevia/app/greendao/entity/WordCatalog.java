/*
 * greenDAO entity for a catalog entry: a sequence number and a content string, keyed by a database
 * id that is separate from the sequence number.
 */
package com.meltevia.app.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class WordCatalog {
    @Id
    private Long id;
    /**
     * seqNum is an ordinary int field, not the key; the id stays the primary key.
     */
    private int seqNum;
    private String content;

    public WordCatalog(Long id, int seqNum, String content) {
        this.id = id;
        this.seqNum = seqNum;
        this.content = content;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSeqNum() {
        return this.seqNum;
    }

    public void setSeqNum(int seqNum) {
        this.seqNum = seqNum;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
