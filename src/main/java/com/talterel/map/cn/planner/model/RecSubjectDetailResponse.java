/*
 * Wraps one RecSubject with a journey count and makes the pair Parcelable. writeToParcel emits the
 * int and then the subject, and the Parcel constructor reads them back in that order.
 */
package com.talterel.map.cn.planner.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.talterel.map.cn.common.model.BaseResponse;

public class RecSubjectDetailResponse extends BaseResponse implements Parcelable {
    private int myJourneyCount;
    private RecSubject recSubject;

    public static final Creator<RecSubjectDetailResponse> CREATOR = new Creator<RecSubjectDetailResponse>() {
        @Override
        public RecSubjectDetailResponse createFromParcel(Parcel in) {
            return new RecSubjectDetailResponse(in);
        }

        @Override
        public RecSubjectDetailResponse[] newArray(int size) {
            return new RecSubjectDetailResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(myJourneyCount);
        // writeParcelable stores the object's class name before its own fields, or a null marker
        // when recSubject is null. In the null case, the read side returns null.
        dest.writeParcelable(recSubject, flags);
    }

    protected RecSubjectDetailResponse(Parcel in) {
        myJourneyCount = in.readInt();
        // readParcelable uses the given class loader to find the class by the name stored on
        // write. It then rebuilds the object through that class's CREATOR.
        recSubject = in.readParcelable(RecSubList.class.getClassLoader());
    }

    public static Creator<RecSubjectDetailResponse> getCREATOR() {
        return CREATOR;
    }

    public int getMyJourneyCount() {
        return myJourneyCount;
    }

    public void setMyJourneyCount(int myJourneyCount) {
        this.myJourneyCount = myJourneyCount;
    }

    public RecSubject getRecSubject() {
        return recSubject;
    }

    public void setRecSubject(RecSubject recSubject) {
        this.recSubject = recSubject;
    }

    @Override
    public int describeContents() {
        // Zero: the parcel holds no file descriptors.
        return 0;
    }
}
