/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.drarono.yilukuaipin.javabean.receive;

public class SuperItemBean {
}
