/*
 * Carries a notification's type and id through a Parcel, and CREATOR rebuilds the object from that
 * Parcel.
 */
package com.melredex.bvks.model

import android.os.Parcel
import android.os.Parcelable

/**
 * data class for notifications
 */
data class NotificationClick(
    val type: String?,
    val id: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes type, then id; createFromParcel reads them back in that same order, so the two must
     * change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<NotificationClick> {
        override fun createFromParcel(parcel: Parcel): NotificationClick {
            return NotificationClick(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<NotificationClick?> {
            return arrayOfNulls(size)
        }
    }
}
