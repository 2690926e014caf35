/*
 * Declares an empty utility class with no fields or methods.
 */
package com.drarono.yilukuaipin.util;

public class VersionUtil {
}
