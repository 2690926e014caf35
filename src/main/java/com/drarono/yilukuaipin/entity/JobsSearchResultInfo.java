package com.drarono.yilukuaipin.entity;

/**
 * A chosen job category path of up to three levels, each with a name and an id.
 */
public class JobsSearchResultInfo {
    public String level1Name; //1级名字
    public String level1Id; //1级id
    public String level2Name; //2级名字
    public String level2Id; //2级id
    public String level3Name; //3级名字
    public String level3Id; //3级id
}
