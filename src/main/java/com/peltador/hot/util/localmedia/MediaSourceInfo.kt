/*
 * Parcelled by hand. writeToParcel writes path and then mimeType, and CREATOR reads them back in
 * the same order, so the two must change together.
 */
package com.peltador.hot.util.localmedia

import android.os.Parcel
import android.os.Parcelable

/**
 * A picked media file.
 */
data class MediaSourceInfo(
    val path: String?,
    val mimeType: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(mimeType)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MediaSourceInfo> {
        override fun createFromParcel(parcel: Parcel) = MediaSourceInfo(parcel.readString(), parcel.readString())

        /**
         * Returns an array of nulls, as Parcelable.Creator.newArray expects.
         */
        override fun newArray(size: Int) = arrayOfNulls<MediaSourceInfo>(size)
    }
}
