/*
 * greenDAO entity holding, for one section of a problem set and type, the expected answer and the
 * user's answer as two strings. Its table mapping comes from UserInforDao, which DaoMaster
 * registers and DaoSession returns from getUserInforDao.
 */
package com.meltevia.app.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class UserInfor {
    @Id
    private Long id;
    private String problem_set_no;
    private String type;
    private int section;
    /**
     * Both answers are plain Strings that may be null, and this class does no comparison between
     * them.
     */
    private String correctAnswer;
    private String userAnswer;

    public UserInfor(Long id, String problem_set_no, String type, int section, String correctAnswer, String userAnswer) {
        this.id = id;
        this.problem_set_no = problem_set_no;
        this.type = type;
        this.section = section;
        this.correctAnswer = correctAnswer;
        this.userAnswer = userAnswer;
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

    public String getCorrectAnswer() {
        return this.correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public String getUserAnswer() {
        return this.userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }
}
