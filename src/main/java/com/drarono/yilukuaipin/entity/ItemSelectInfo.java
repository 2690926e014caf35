/*
 * Carries one selectable list item with id, info text, selected flag, image id, right, two extra
 * strings and a type, and can travel in a Parcel. Each constructor fills a different subset of
 * fields, and the rest keep Java defaults (null, false, 0). writeToParcel and the protected Parcel
 * constructor must handle the same eight fields in the same order, because a Parcel is read back
 * sequentially.
 */
package com.drarono.yilukuaipin.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemSelectInfo implements Parcelable {
    /**
     * Used by Android to rebuild single instances or arrays from a Parcel.
     */
    public static final Creator<ItemSelectInfo> CREATOR = new Creator<ItemSelectInfo>() {
        @Override
        public ItemSelectInfo createFromParcel(Parcel in) {
            return new ItemSelectInfo(in);
        }

        @Override
        public ItemSelectInfo[] newArray(int size) {
            return new ItemSelectInfo[size];
        }
    };
    String id;
    String info;
    boolean select;
    int imgId;
    String right;
    String extraField1;
    String extraField2;
    int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ItemSelectInfo() {

    }

    /**
     * Sets only info and type; id stays null and select false.
     */
    public ItemSelectInfo(String info,int type) {
       this.type = type;
       this.info = info;
    }

    public ItemSelectInfo(boolean select,String extraField1,String extraField2) {
        this.select = select;
        this.extraField1 = extraField1;
        this.extraField2 = extraField2;
    }

    public String getExtraField1() {
        return extraField1;
    }

    public void setExtraField1(String extraField1) {
        this.extraField1 = extraField1;
    }

    public String getExtraField2() {
        return extraField2;
    }

    public void setExtraField2(String extraField2) {
        this.extraField2 = extraField2;
    }

    public ItemSelectInfo(String id, String info, boolean select) {
        this.id = id;
        this.info = info;
        this.select = select;
    }

    public ItemSelectInfo(String id, String info, boolean select, int imgId) {
        this.id = id;
        this.info = info;
        this.select = select;
        this.imgId = imgId;
    }

    public ItemSelectInfo(String id, String info, boolean select, int imgId, String right) {
        this.id = id;
        this.info = info;
        this.select = select;
        this.imgId = imgId;
        this.right = right;
    }

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.info);
        // The flag is stored as a byte, 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeInt(this.imgId);
        dest.writeString(this.right);
        dest.writeString(this.extraField1);
        dest.writeString(this.extraField2);
        dest.writeInt(this.type);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; a new field must be added at the same
     * position in both.
     */
    protected ItemSelectInfo(Parcel in) {
        this.id = in.readString();
        this.info = in.readString();
        this.select = in.readByte() != 0;
        this.imgId = in.readInt();
        this.right = in.readString();
        this.extraField1 = in.readString();
        this.extraField2 = in.readString();
        this.type = in.readInt();
    }
}
