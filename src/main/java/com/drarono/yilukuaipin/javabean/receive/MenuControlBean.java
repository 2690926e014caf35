package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;
import java.util.List;

/**
 * Which home-screen entries are switched on; the home screen reads the first group list and
 * shows the entry of each unique_key (1 to 4) found there.
 */
public class MenuControlBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private List<GroupListBean> group_list;

        public List<GroupListBean> getGroup_list() {
            return group_list;
        }

        public static class GroupListBean implements Serializable {

            private int unique_key;

            public int getUnique_key() {
                return unique_key;
            }
        }
    }
}
