/*
 * Mirrors a three-level job category tree: first-level entries hold second-level entries, which
 * hold third-level entries, each with an id and a name. The only writable field is select, a UI
 * flag kept on the first-level object itself, so a list of these beans also carries the selection.
 */
package com.drarono.yilukuaipin.javabean.receive;

import java.io.Serializable;
import java.util.List;

/**
 * A first-level job category with its second and third levels. select is not from the response;
 * it holds which first-level row is chosen.
 */
public class ChoiceJobsBean implements Serializable {

    private String id;
    private String name;
    private List<ChildrenBeanX> children;
    /**
     * Defaults to false; nothing in this class keeps only one row selected.
     */
    public boolean select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public static class ChildrenBeanX implements Serializable {

        private String id;
        private String name;
        private List<ChildrenBean> children;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean implements Serializable {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
