/*
 * Declares an empty public class with no fields or methods.
 */
package com.drarono.yilukuaipin;

public class DataBindingInfo {
}
