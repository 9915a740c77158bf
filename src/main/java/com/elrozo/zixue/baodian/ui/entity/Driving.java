/*
 * Gson fills these fields from the JSON keys of the same names. Only the question list has a
 * getter; the error code and reason are parsed but never exposed.
 */
package com.elrozo.zixue.baodian.ui.entity;

import java.util.List;

/**
 * The question service's reply: an error code, a reason and, on success, the question set.
 */
public class Driving {

    private int error_code;
    private String reason;
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One question as the service sends it: the text, four options, the explanation and the url,
     * all strings, with getters only.
     */
    public static class ResultBean {
        private String question;
        /** The right option's number, "1" to "4". */
        private String answer;
        private String item1;
        private String item2;
        private String item3;
        private String item4;
        private String explains;
        private String url;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }

        public String getItem1() {
            return item1;
        }

        public String getItem2() {
            return item2;
        }

        public String getItem3() {
            return item3;
        }

        public String getItem4() {
            return item4;
        }

        public String getExplains() {
            return explains;
        }

        public String getUrl() {
            return url;
        }
    }
}
