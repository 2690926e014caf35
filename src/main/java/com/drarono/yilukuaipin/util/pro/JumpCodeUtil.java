/*
 * Holds one integer code, JUMP_CHOICE_SALESMAN, with value 1.
 */
package com.drarono.yilukuaipin.util.pro;

public interface JumpCodeUtil {

    int JUMP_CHOICE_SALESMAN = 1;

}
