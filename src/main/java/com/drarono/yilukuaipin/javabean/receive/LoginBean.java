package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;

/**
 * The result of a code login. No code reads a member of it yet.
 */
public class LoginBean implements Serializable {
}
