/*
 * Parcelable response model for car parameters: a status part plus a ResultBean that holds named
 * groups, each a list of left and right string pairs. Each class writes its fields in
 * writeToParcel and reads them back in the same order in its Parcel constructor. Each also exposes
 * a CREATOR that the platform uses to rebuild it. ResultBean and ListBean send their lists with
 * writeList, which writes every element through that element's own Parcelable methods, so the
 * three levels unpack recursively.
 */
package com.drarono.yilukuaipin.javabean.drarono;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CarParameterBean implements Parcelable {
    /**
     * flag and msg are left out of writeToParcel. An instance rebuilt from a parcel therefore has
     * flag false and msg null, whatever the sender held.
     */
    boolean flag;
    String msg;
    private int error_no;
    private String error_msg;
    /**
     * This field is exposed only through getResult and setResult, despite being named data.
     */
    private ResultBean  data;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getError_no() {
        return error_no;
    }

    public void setError_no(int error_no) {
        this.error_no = error_no;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public ResultBean getResult() {
        return data;
    }

    public void setResult(ResultBean result) {
        this.data = result;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order error_no, error_msg, data must match the reads in
        // CarParameterBean(Parcel). Reordering either side would misread every later value.
        dest.writeInt(this.error_no);
        dest.writeString(this.error_msg);
        // writeParcelable records the class name before the contents, so a null data is written as
        // null and read back as null.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Builds an empty instance in code, with all fields at their defaults.
     */
    public CarParameterBean() {
    }

    /**
     * This constructor is reached through CREATOR. ResultBean's class loader lets readParcelable
     * resolve the class name written for data.
     */
    protected CarParameterBean(Parcel in) {
        this.error_no = in.readInt();
        this.error_msg = in.readString();
        this.data = in.readParcelable(ResultBean.class.getClassLoader());
    }

    /**
     * The platform finds this field by the name CREATOR to recreate instances, so it must stay
     * public, static and final under that name.
     */
    public static final Creator<CarParameterBean> CREATOR = new Creator<CarParameterBean>() {
        @Override
        public CarParameterBean createFromParcel(Parcel source) {
            return new CarParameterBean(source);
        }

        @Override
        public CarParameterBean[] newArray(int size) {
            // newArray only allocates, and its elements stay null until filled.
            return new CarParameterBean[size];
        }
    };

    public static class ResultBean implements Parcelable {
        /**
         * Top-level list of parameter groups. It is null until set, and never null after being
         * read from a parcel.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList writes the size, then each element through writeValue, which treats
            // ListBean as a Parcelable. A null list is written with size -1.
            dest.writeList(this.list);
        }

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            // A fresh ArrayList is needed because readList appends into an existing list. A list
            // written with three groups reads back as an ArrayList of three ListBean objects, and
            // a null list reads back empty.
            this.list = new ArrayList<ListBean>();
            // ListBean's class loader is needed to resolve the Parcelable class recorded for each
            // element.
            in.readList(this.list, ListBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<ResultBean> CREATOR = new Parcelable.Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel source) {
                return new ResultBean(source);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };

        public static class ListBean implements Parcelable {

            /**
             * Heading of one parameter group, paired with its rows in parameter_list.
             */
            private String group_name;
            private List<ParameterListBean> parameter_list;

            public String getGroup_name() {
                return group_name;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }

            public List<ParameterListBean> getParameter_list() {
                return parameter_list;
            }

            public void setParameter_list(List<ParameterListBean> parameter_list) {
                this.parameter_list = parameter_list;
            }


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // group_name goes first, then the row list, and the Parcel constructor reads them
                // in that same order.
                dest.writeString(this.group_name);
                dest.writeList(this.parameter_list);
            }

            public ListBean() {
            }

            protected ListBean(Parcel in) {
                this.group_name = in.readString();
                // As in ResultBean, this list is never null after unparcelling, even if null was
                // written.
                this.parameter_list = new ArrayList<ParameterListBean>();
                in.readList(this.parameter_list, ParameterListBean.class.getClassLoader());
            }

            public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            public static class ParameterListBean implements Parcelable {

                /**
                 * A row held as two strings, always written and read left before right.
                 */
                private String left_str;
                private String right_str;

                public String getLeft_str() {
                    return left_str;
                }

                public void setLeft_str(String left_str) {
                    this.left_str = left_str;
                }

                public String getRight_str() {
                    return right_str;
                }

                public void setRight_str(String right_str) {
                    this.right_str = right_str;
                }


                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // If only one side swapped left_str and right_str, the two values would come
                    // back exchanged after unparcelling.
                    dest.writeString(this.left_str);
                    dest.writeString(this.right_str);
                }

                public ParameterListBean() {
                }

                protected ParameterListBean(Parcel in) {
                    this.left_str = in.readString();
                    this.right_str = in.readString();
                }

                public static final Parcelable.Creator<ParameterListBean> CREATOR = new Parcelable.Creator<ParameterListBean>() {
                    @Override
                    public ParameterListBean createFromParcel(Parcel source) {
                        return new ParameterListBean(source);
                    }

                    @Override
                    public ParameterListBean[] newArray(int size) {
                        return new ParameterListBean[size];
                    }
                };
            }
        }
    }
}
