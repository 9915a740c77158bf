/*
 * A mutable holder for every column shared by DrivingDb and CollectDb, which DrivingDb's toValues
 * and query map field by field.
 */
package com.elrozo.zixue.baodian.ui.entity;

/**
 * One question of the current set (DrivingDb) or of the collection (CollectDb).
 */
public class Topic {

    /**
     * Boxed so it can be null until a database assigns an id; a null id written through toValues
     * lets SQLite choose the key.
     */
    private Long topicid;
    /** 0 unanswered, 1 answered right, 2 answered wrong. */
    private int status;
    private String question;
    /** The right option's number, "1" to "4". */
    private String answer;
    private String item1;
    private String item2;
    private String item3;
    private String item4;
    private String explains;
    private String url;

    public Long getTopicid() {
        return topicid;
    }

    /**
     * Accepts null; DrivingDb.query always passes a value.
     */
    public void setTopicid(Long topicid) {
        this.topicid = topicid;
    }

    /**
     * A new Topic starts at 0 because int fields default to zero.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getItem1() {
        return item1;
    }

    public void setItem1(String item1) {
        this.item1 = item1;
    }

    public String getItem2() {
        return item2;
    }

    public void setItem2(String item2) {
        this.item2 = item2;
    }

    public String getItem3() {
        return item3;
    }

    public void setItem3(String item3) {
        this.item3 = item3;
    }

    public String getItem4() {
        return item4;
    }

    public void setItem4(String item4) {
        this.item4 = item4;
    }

    public String getExplains() {
        return explains;
    }

    public void setExplains(String explains) {
        this.explains = explains;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
