/*
 * Holds a user info response: errorCode, a boolean flag, msg and a nested DataBean. DataBean
 * stores identifiers, three qr strings and two url strings as plain text. Its accessors read and
 * write fields directly, with no defaults or checks. Any field absent from the source stays null,
 * and flag stays false.
 */
package com.drarono.yilukuaipin.javabean.receive;

public class UserInfoBean {

    private String errorCode;
    /**
     * A primitive, so a missing value reads as false and cannot be told apart from an explicit
     * false.
     */
    private boolean flag;
    private String msg;
    /**
     * Null when no data arrived, and every DataBean getter call through it would then throw.
     */
    private DataBean data;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is a String, and every accessor passes the value straight through.
     */
    public static class DataBean {

        /**
         * user_info_id and motown_id are kept as text, so compare them as strings, not numbers.
         */
        private String user_info_id;
        private String motown_id;
        private String motown_name;
        /**
         * official_qr, msbc_qr and article_qr are separate strings that share no logic here. Each
         * one may be null on its own.
         */
        private String official_qr;
        private String msbc_qr;
        private String article_qr;
        /**
         * mall_url and mortgage_url are stored exactly as received, without any validation or
         * normalising.
         */
        private String mall_url;
        private String mortgage_url;

        public String getMortgage_url() {
            return mortgage_url;
        }

        public void setMortgage_url(String mortgage_url) {
            this.mortgage_url = mortgage_url;
        }

        public String getMall_url() {
            return mall_url;
        }

        public void setMall_url(String mall_url) {
            this.mall_url = mall_url;
        }

        public String getArticle_qr() {
            return article_qr;
        }

        public void setArticle_qr(String article_qr) {
            this.article_qr = article_qr;
        }

        public String getMsbc_qr() {
            return msbc_qr;
        }

        public void setMsbc_qr(String msbc_qr) {
            this.msbc_qr = msbc_qr;
        }

        public String getOfficial_qr() {
            return official_qr;
        }

        public void setOfficial_qr(String official_qr) {
            this.official_qr = official_qr;
        }

        public String getUser_info_id() {
            return user_info_id;
        }

        public void setUser_info_id(String user_info_id) {
            this.user_info_id = user_info_id;
        }

        public String getMotown_id() {
            return motown_id;
        }

        public void setMotown_id(String motown_id) {
            this.motown_id = motown_id;
        }

        public String getMotown_name() {
            return motown_name;
        }

        public void setMotown_name(String motown_name) {
            this.motown_name = motown_name;
        }
    }
}
