/*
 * Declares an empty entity type with no fields or behaviour.
 */
package com.drarono.yilukuaipin.entity;

public class AddInfo {
}
