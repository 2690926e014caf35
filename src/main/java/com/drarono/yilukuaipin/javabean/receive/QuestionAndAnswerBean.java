package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;

/**
 * One entry of the FAQ.
 */
public class QuestionAndAnswerBean implements Serializable {
    public String question;
    public String answer;
}
