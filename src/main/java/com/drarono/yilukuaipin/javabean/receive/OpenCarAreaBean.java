/*
 * Models a three-level picker tree: top entries hold ChildrenBeanX entries, which hold
 * ChildrenBean leaves, each with a label and a value. Every level implements IPickerViewData and
 * returns its label from getPickerViewText. The picker library therefore draws labels, while the
 * caller reads the value of the chosen item.
 */
package com.drarono.yilukuaipin.javabean.receive;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * A three-level tree of options (province, city, county; also salary ranges built in ProUtil):
 * label is what the pickers show, value the code that is sent.
 */
public class OpenCarAreaBean implements IPickerViewData, Serializable {

    public String label;
    public String value;
    private List<ChildrenBeanX> children;

    public OpenCarAreaBean() {
    }

    /**
     * Builds a top-level entry by hand without a children list, so getChildren returns null for
     * it.
     */
    public OpenCarAreaBean(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    @Override
    public String getPickerViewText() {
        return label;
    }

    public static class ChildrenBeanX implements IPickerViewData, Serializable {

        public String label;
        public String value;
        private List<ChildrenBean> children;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        @Override
        public String getPickerViewText() {
            return label;
        }

        public static class ChildrenBean implements IPickerViewData, Serializable {

            /**
             * Unlike the upper levels, a leaf's label and value are private and readable only
             * through getters.
             */
            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public String getValue() {
                return value;
            }

            @Override
            public String getPickerViewText() {
                return label;
            }
        }
    }
}
