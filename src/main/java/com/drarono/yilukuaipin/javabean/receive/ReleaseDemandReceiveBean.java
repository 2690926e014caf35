package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;

/**
 * The pay order created for a posted welding demand, handed on to order confirmation; money is
 * the amount as shown there, in yuan.
 */
public class ReleaseDemandReceiveBean implements Serializable {

    public String pay_order_id;
    public String name;
    public String money;
}
