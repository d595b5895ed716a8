/*
 * Carries a list of RedBox records between Android components by implementing Parcelable at both
 * levels. The outer writeToParcel delegates each element to RedBox.writeToParcel through
 * writeTypedList, and the Parcel constructor rebuilds the list with RedBox.CREATOR. Because Parcel
 * data has no field names, each RedBox must read its five strings in exactly the order it writes
 * them.
 */
package com.rennelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RedBoxAndLiuYanEntity implements Parcelable {
    private List<RedBox> list;

    protected RedBoxAndLiuYanEntity(Parcel in) {
        // createTypedArrayList uses RedBox.CREATOR for each element, and a list written as null
        // comes back as null rather than empty.
        list = in.createTypedArrayList(RedBox.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the size followed by each RedBox through its own writeToParcel,
        // which the constructor above reads back in the same sequence.
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors or other special objects are carried.
        return 0;
    }

    /**
     * The Android framework looks up this static CREATOR field by name to rebuild instances, so it
     * must stay public, static and final.
     */
    public static final Creator<RedBoxAndLiuYanEntity> CREATOR = new Creator<RedBoxAndLiuYanEntity>() {
        @Override
        public RedBoxAndLiuYanEntity createFromParcel(Parcel in) {
            return new RedBoxAndLiuYanEntity(in);
        }

        @Override
        public RedBoxAndLiuYanEntity[] newArray(int size) {
            return new RedBoxAndLiuYanEntity[size];
        }
    };

    public List<RedBox> getList() {
        return list;
    }

    public void setList(List<RedBox> list) {
        this.list = list;
    }

    public RedBoxAndLiuYanEntity() {
    }

    /**
     * Each record holds five Strings, including redboxmoney, which is text and needs parsing
     * before any arithmetic.
     */
    public static  class RedBox implements Parcelable {
        private String id;
        private String redboxid;
        private String chart;
        private String category_id;
        private String redboxmoney;

        public RedBox() {
        }

        public String getRedboxmoney() {
            return redboxmoney;
        }

        public void setRedboxmoney(String redboxmoney) {
            this.redboxmoney = redboxmoney;
        }

        /**
         * The read order id, redboxid, redboxmoney, chart, category_id must match writeToParcel
         * exactly; swapping two lines would silently put values into the wrong fields.
         */
        protected RedBox(Parcel in) {
            id = in.readString();
            redboxid = in.readString();
            redboxmoney = in.readString();
            chart = in.readString();
            category_id = in.readString();
        }

        public static final Creator<RedBox> CREATOR = new Creator<RedBox>() {
            @Override
            public RedBox createFromParcel(Parcel in) {
                return new RedBox(in);
            }

            @Override
            public RedBox[] newArray(int size) {
                return new RedBox[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRedboxid() {
            return redboxid;
        }

        public void setRedboxid(String redboxid) {
            this.redboxid = redboxid;
        }

        public String getChart() {
            return chart;
        }

        public void setChart(String chart) {
            this.chart = chart;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in the same order the Parcel constructor reads them; any field added
         * must go into both methods at the same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(redboxid);
            dest.writeString(redboxmoney);
            dest.writeString(chart);
            dest.writeString(category_id);
        }
    }
}
