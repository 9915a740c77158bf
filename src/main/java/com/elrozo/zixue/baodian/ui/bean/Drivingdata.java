package com.elrozo.zixue.baodian.ui.bean;

public class Drivingdata {
    private String flag;//客车 货车等种类
    private String testType;//是否随机 模拟
    private int Subject;//考试科目几

    /**
     * Argument order is subject, flag, testType, which differs from the field order.
     */
    public Drivingdata(int subject, String flag, String testType) {
        this.flag = flag;
        this.testType = testType;
        Subject = subject;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    public void setSubject(int subject) {
        Subject = subject;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getTestType() {
        return testType;
    }

    public String getFlag() {
        return flag;
    }

    public int getSubject() {
        return Subject;
    }
}
