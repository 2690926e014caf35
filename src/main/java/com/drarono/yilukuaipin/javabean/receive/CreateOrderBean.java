/*
 * Order creation response. Its result carries pay_order_id, name and money, all as strings.
 */
package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;

public class CreateOrderBean implements Serializable {

    public String code;
    public String msg;
    public ResultBean result;

    public static class ResultBean implements Serializable {

        public String pay_order_id;
        public String name;
        public String money;
    }
}
