/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.drarono.yilukuaipin;

public class DataBindingTriggerClass {
}
