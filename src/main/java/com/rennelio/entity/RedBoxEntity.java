/*
 * Wraps a list of ResultBean entries, each with category, title, money, condition, time and id
 * fields, all strings. Only ResultBean implements Android's Parcelable, so a single entry can be
 * put into a Bundle or Intent, while the outer wrapper cannot. writeToParcel and the Parcel
 * constructor must handle the same eight fields in the same order, because a Parcel is read back
 * strictly in the order it was written.
 */
package com.rennelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RedBoxEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Parcelable {

        private String category_name;
        private String title;
        private String money;
        private String condition;
        private String start_time;
        private String use_time;
        private String id;
        private String category_id;

        public String getCategory_name() {
            return category_name;
        }

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getCondition() {
            return condition;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getUse_time() {
            return use_time;
        }

        public String getId() {
            return id;
        }

        public String getCategory_id() {
            return category_id;
        }

        /**
         * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so
         * this one keeps plain construction possible.
         */
        public ResultBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them. Swapping two lines
         * would silently put one field's text into another field.
         */
        protected ResultBean(Parcel in) {
            category_name = in.readString();
            title = in.readString();
            money = in.readString();
            condition = in.readString();
            start_time = in.readString();
            use_time = in.readString();
            id = in.readString();
            category_id = in.readString();
        }

        /**
         * Android looks up a public static field named CREATOR to rebuild a ResultBean from a
         * Parcel.
         */
        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel in) {
                return new ResultBean(in);
            }

            @Override
            public ResultBean[] newArray(int size) {
                // Returns an array of the given size whose slots are all null.
                return new ResultBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero means the parcel holds no special contents such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(category_name);
            dest.writeString(title);
            dest.writeString(money);
            dest.writeString(condition);
            dest.writeString(start_time);
            dest.writeString(use_time);
            dest.writeString(id);
            dest.writeString(category_id);
        }
    }
}
