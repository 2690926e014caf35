/*
 * Holds the response for one car's details: errorCode, flag, msg and a nested DataBean. DataBean
 * stores the car's attributes, mostly as strings with no parsing, along with lists of image and
 * video strings. Every accessor returns or stores the field as it is. The exception is
 * getReportType, which substitutes a default.
 */
package com.drarono.yilukuaipin.javabean.receive;

import java.util.ArrayList;

public class CarDetailBean {

    /**
     * A String here, while flag is also a String; UserInfoBean keeps its flag as a boolean.
     */
    private String errorCode;
    private String flag;
    private String msg;
    /**
     * Null if the response carried no data, so callers must check before reading car fields.
     */
    private DataBean data;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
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
     * Plain holder with no logic except the report type default.
     */
    public static class DataBean {

        /**
         * Every field except car_origin, report_type and the two lists is a String, kept as text.
         * Any numeric use needs parsing by the caller.
         */
        private String car_age;
        private String car_age_type;
        private String car_colour;
        private String car_id;
        private String car_name;
        private String car_number_datetime;
        private String car_number_flag;
        /**
         * A boxed Integer, so it can be null. getCarOrigin then returns null, and unboxing that
         * result into an int would throw.
         */
        private Integer car_origin;
        private String city;
        private String compulsory_insurance_end_time;
        private String displacement;
        private String en_protect_standard;
        private String gearbox_type;
        private String mileage;
        private String output_volume;
        private String province;
        /**
         * Boxed so that an absent value stays null, which getReportType then maps to its default.
         */
        private Integer report_type;
        private String report_url;
        private String sale_status;
        private String sales_price;
        private String transfer_times;
        private String year;
        /**
         * The getters return these list objects themselves, so changes a caller makes to a
         * returned list show up in the bean.
         */
        private ArrayList<String> img_list;
        private ArrayList<String> video_list;

        public Integer getCarOrigin() {
            return car_origin;
        }

        public void setCarOrigin(Integer car_origin) {
            this.car_origin = car_origin;
        }

        public String getReport_url() {
            return report_url;
        }

        public void setReport_url(String report_url) {
            this.report_url = report_url;
        }

        public String getCar_id() {
            return car_id;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
        }

        public String getCar_name() {
            return car_name;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }

        public String getCar_colour() {
            return car_colour;
        }

        public void setCar_colour(String car_colour) {
            this.car_colour = car_colour;
        }

        public String getOutput_volume() {
            return output_volume;
        }

        public void setOutput_volume(String output_volume) {
            this.output_volume = output_volume;
        }

        public String getSale_status() {
            return sale_status;
        }

        public void setSale_status(String sale_status) {
            this.sale_status = sale_status;
        }

        public String getCar_number_flag() {
            return car_number_flag;
        }

        public void setCar_number_flag(String car_number_flag) {
            this.car_number_flag = car_number_flag;
        }

        public String getSales_price() {
            return sales_price;
        }

        public void setSales_price(String sales_price) {
            this.sales_price = sales_price;
        }

        public String getCar_number_datetime() {
            return car_number_datetime;
        }

        public void setCar_number_datetime(String car_number_datetime) {
            this.car_number_datetime = car_number_datetime;
        }

        public String getMileage() {
            return mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public String getTransfer_times() {
            return transfer_times;
        }

        public void setTransfer_times(String transfer_times) {
            this.transfer_times = transfer_times;
        }

        public String getCompulsory_insurance_end_time() {
            return compulsory_insurance_end_time;
        }

        public void setCompulsory_insurance_end_time(String compulsory_insurance_end_time) {
            this.compulsory_insurance_end_time = compulsory_insurance_end_time;
        }

        public String getCar_age_type() {
            return car_age_type;
        }

        public void setCar_age_type(String car_age_type) {
            this.car_age_type = car_age_type;
        }

        // a missing or zero report type is treated as 2
        public Integer getReportType() {
            // The null test must come first, because comparing with 0 unboxes report_type. For
            // example, null gives 2, 0 gives 2 and 3 gives 3.
            return report_type == null || report_type == 0 ? 2 : report_type;
        }

        /**
         * Takes a primitive, so the field can no longer be reset to null. Storing 0 still reads
         * back as 2.
         */
        public void setReportType(int reportType) {
            this.report_type = reportType;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getGearbox_type() {
            return gearbox_type;
        }

        public void setGearbox_type(String gearbox_type) {
            this.gearbox_type = gearbox_type;
        }

        public String getEn_protect_standard() {
            return en_protect_standard;
        }

        public void setEn_protect_standard(String en_protect_standard) {
            this.en_protect_standard = en_protect_standard;
        }

        public String getDisplacement() {
            return displacement;
        }

        public void setDisplacement(String displacement) {
            this.displacement = displacement;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCar_age() {
            return car_age;
        }

        public void setCar_age(String car_age) {
            this.car_age = car_age;
        }

        public ArrayList<String> getImg_list() {
            return img_list;
        }

        public void setImg_list(ArrayList<String> img_list) {
            this.img_list = img_list;
        }

        public ArrayList<String> getVideo_list() {
            return video_list;
        }

        public void setVideo_list(ArrayList<String> video_list) {
            this.video_list = video_list;
        }
    }
}
