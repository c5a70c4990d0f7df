/*
 * Holds auto-reply data: one TemplateBean with a single answer, and a list of ListBean entries
 * that each pair a number and a title with their answer.
 */
package io.dcloud.jubatv.mvp.module.me.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The data of the DataService reply to toAutoreplyData, filled by Gson.
 */
public class AutoReplyBean implements Serializable {
    /**
     * Null when the reply has no template, and likewise list when it has no entries, so check both
     * before use.
     */
    private TemplateBean template;
    private ArrayList<ListBean> list;

    public TemplateBean getTemplate() {
        return template;
    }

    public void setTemplate(TemplateBean template) {
        this.template = template;
    }

    public ArrayList<ListBean> getList() {
        return list;
    }

    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    /**
     * Both nested classes are static, so they can exist without an outer AutoReplyBean, and
     * Serializable, so the whole tree serializes together.
     */
    public static class ListBean implements Serializable {
        /**
         * number is a String, so entries compare as text: "10" sorts before "2" unless parsed
         * first.
         */
        private String number;
        private String title;
        private String answer;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }

    public static class TemplateBean implements Serializable {
        private String answer;

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
