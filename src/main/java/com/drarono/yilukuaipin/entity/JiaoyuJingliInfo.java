/*
 * Wraps a Serializable list of education history entries.
 */
package com.drarono.yilukuaipin.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class JiaoyuJingliInfo implements Serializable {
   public ArrayList<JiaoyuJingliItemInfo> arrayList;
}
