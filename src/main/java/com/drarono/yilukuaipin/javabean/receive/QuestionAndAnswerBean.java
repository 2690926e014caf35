package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;

/**
 * One entry of the FAQ. No code reads a member of it yet.
 */
public class QuestionAndAnswerBean implements Serializable {
}
