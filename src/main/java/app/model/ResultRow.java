/*
 * One line of a result table, with marks and grade kept as strings and a view type that marks the
 * header.
 */
package app.model;

import java.io.Serializable;

/**
 * The class is Serializable so a list of rows can travel in a Bundle. viewType defaults to 1, so a
 * row renders as the bold header only if something sets it to 0.
 */
public class ResultRow implements Serializable {

    public String subject;
    public String maxMarks;
    public String examMarks;
    public String grade;
    public String resultType;
    /** 0 for the header row, 1 for a data row. */
    public int viewType = 1;

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setMaxMarks(String maxMarks) {
        this.maxMarks = maxMarks;
    }

    public String getExamMarks() {
        return examMarks;
    }

    public void setExamMarks(String examMarks) {
        this.examMarks = examMarks;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getResultType() {
        return resultType;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
