/*
 * greenDAO entity mapped to the ARTICLE table by ArticleDao: one row keyed by id, carrying a
 * problem set number, a type, a section number and a title. It is Serializable with a fixed
 * serialVersionUID, so serialized instances stay readable after a recompile as long as the fields
 * keep their types.
 */
package com.meltevia.app.greendao.entity;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class Article implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A null id leaves the key unbound on insert, so SQLite assigns one, and
     * ArticleDao.updateKeyAfterInsert then writes it back here.
     */
    @Id
    private Long id;
    private String problem_set_no;
    private String type;
    /**
     * A primitive int, stored NOT NULL, so an unset section is 0 rather than null.
     */
    private int section;
    private String title;

    /**
     * ArticleDao.readEntity calls this with the columns in table order.
     */
    public Article(Long id, String problem_set_no, String type, int section, String title) {
        this.id = id;
        this.problem_set_no = problem_set_no;
        this.type = type;
        this.section = section;
        this.title = title;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProblem_set_no() {
        return this.problem_set_no;
    }

    public void setProblem_set_no(String problem_set_no) {
        this.problem_set_no = problem_set_no;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getSection() {
        return this.section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
