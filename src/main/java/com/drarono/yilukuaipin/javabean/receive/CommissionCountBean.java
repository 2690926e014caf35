/*
 * Holds three commission figures as strings: the invited users' paid amount, the rebate amount and
 * the invited user count.
 */
package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;

public class CommissionCountBean implements Serializable {

    /**
     * All three values stay as text. Callers must parse them before doing arithmetic, and a null
     * field means the key was absent.
     */
    private String invite_user_pay_amount;
    private String rebate_amount;
    private String invite_user_count;

    public String getInvite_user_pay_amount() {
        return invite_user_pay_amount;
    }

    public void setInvite_user_pay_amount(String invite_user_pay_amount) {
        this.invite_user_pay_amount = invite_user_pay_amount;
    }

    public String getRebate_amount() {
        return rebate_amount;
    }

    public void setRebate_amount(String rebate_amount) {
        this.rebate_amount = rebate_amount;
    }

    public String getInvite_user_count() {
        return invite_user_count;
    }

    public void setInvite_user_count(String invite_user_count) {
        this.invite_user_count = invite_user_count;
    }
}
