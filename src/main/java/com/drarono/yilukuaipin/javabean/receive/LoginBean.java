package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;

/**
 * The result of a code login: the token the app then sends on every call.
 */
public class LoginBean implements Serializable {

    public String token;
}
