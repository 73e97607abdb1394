/*
 * Wraps a local media source with a number and an optional URL, and makes it Parcelable by writing
 * the nested media info first, then the number, then the URL.
 */
package com.peltador.hot.data.model.moment

import android.os.Parcel
import android.os.Parcelable

import com.peltador.hot.util.localmedia.MediaSourceInfo

data class LocalMedia(
    var mediaInfo: MediaSourceInfo,
    var number: Int = 0,
    var url: String? = null
) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        mediaInfo.writeToParcel(parcel, flags)
        parcel.writeInt(number)
        parcel.writeString(url)
    }

    companion object CREATOR :Parcelable.Creator<LocalMedia>{
        /**
         * Reads the fields in the same order writeToParcel writes them; changing either order
         * alone would misread the parcel and restore a broken object.
         */
        override fun createFromParcel(parcel: Parcel): LocalMedia {
            return LocalMedia(
                MediaSourceInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<LocalMedia?> {
            return arrayOfNulls(size)
        }

    }
}
