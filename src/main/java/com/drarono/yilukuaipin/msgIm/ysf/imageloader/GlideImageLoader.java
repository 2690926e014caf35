/*
 * An empty class that declares no fields, constructors or methods.
 */
package com.drarono.yilukuaipin.msgIm.ysf.imageloader;

public class GlideImageLoader {
}
