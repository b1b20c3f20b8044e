/*
 * Plain data holder for a viewed contract. Each field is a String or a List with one getter and
 * one setter, and nothing is checked or converted. Page number and coordinates are strings too, so
 * any numeric use needs parsing by the caller. The lists stay null until set.
 */
package com.sysaza.zqsignlibrary.mvp.model.entity;

import java.util.List;

/**
 * A contract to view: its page images, where the signature goes (keyword_page, keyword_x,
 * keyword_y) and the signatures already on it.
 */
public class ViewContractEntity {
    /**
     * The same code and msg pair that the other reply entities carry.
     */
    private String code;
    private String msg;
    private String contract_name;
    private String username;
    private String generator;
    private String generator_time;
    private String mobile;
    /**
     * One entry per contract page image. The getter returns the stored list itself, so changes
     * made through it alter this entity.
     */
    private List<String> contract_img_path;
    private String signature_img;
    /**
     * Page and position are kept as text; a caller needing numbers must parse them and handle null
     * or non-numeric values.
     */
    private String keyword_page;
    private String keyword_x;
    private String keyword_y;
    /**
     * Signatures already on the contract, one SignCheckBean each; null until set.
     */
    private List<SignCheckBean> sign_check;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getContract_name() {
        return contract_name;
    }

    public void setContract_name(String contract_name) {
        this.contract_name = contract_name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getGenerator() {
        return generator;
    }

    public void setGenerator(String generator) {
        this.generator = generator;
    }

    public String getGenerator_time() {
        return generator_time;
    }

    public void setGenerator_time(String generator_time) {
        this.generator_time = generator_time;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Returns the stored reference, not a copy.
     */
    public List<String> getContract_img_path() {
        return contract_img_path;
    }

    public void setContract_img_path(List<String> contract_img_path) {
        this.contract_img_path = contract_img_path;
    }

    public String getSignature_img() {
        return signature_img;
    }

    public void setSignature_img(String signature_img) {
        this.signature_img = signature_img;
    }

    public String getKeyword_page() {
        return keyword_page;
    }

    public void setKeyword_page(String keyword_page) {
        this.keyword_page = keyword_page;
    }

    public String getKeyword_x() {
        return keyword_x;
    }

    public void setKeyword_x(String keyword_x) {
        this.keyword_x = keyword_x;
    }

    public String getKeyword_y() {
        return keyword_y;
    }

    public void setKeyword_y(String keyword_y) {
        this.keyword_y = keyword_y;
    }

    /**
     * Returns the stored reference, not a copy; it may be null.
     */
    public List<SignCheckBean> getSign_check() {
        return sign_check;
    }

    public void setSign_check(List<SignCheckBean> sign_check) {
        this.sign_check = sign_check;
    }

    /**
     * A signature on the contract and its certificate.
     */
    public static class SignCheckBean {
        /**
         * Each field is a String with a plain getter and setter, including the times, which are
         * not parsed here.
         */
        private String name;
        private String sign_time;
        private String user_type;
        private String certificate_type;
        /**
         * Held as raw text; comparing or formatting these times is left to the caller.
         */
        private String apply_time;
        private String due_time;
        private String pic;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSign_time() {
            return sign_time;
        }

        public void setSign_time(String sign_time) {
            this.sign_time = sign_time;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public String getCertificate_type() {
            return certificate_type;
        }

        public void setCertificate_type(String certificate_type) {
            this.certificate_type = certificate_type;
        }

        public String getApply_time() {
            return apply_time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public String getDue_time() {
            return due_time;
        }

        public void setDue_time(String due_time) {
            this.due_time = due_time;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
