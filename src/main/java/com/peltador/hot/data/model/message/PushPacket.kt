/*
 * Parcels a push message's string map as a size followed by alternating keys and values, using -1
 * as the size of a null map.
 */
package com.peltador.hot.data.model.message

import android.os.Parcel
import android.os.Parcelable

/**
 * The data of a push message, handed from the messaging service to its worker.
 */
class PushPacket(val data: Map<String, String>?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // -1 marks a null map so that it reads back as null, distinct from an empty map's 0.
        dest.writeInt(data?.size ?: -1)
        data?.forEach { (k, v) -> dest.writeString(k); dest.writeString(v) }
    }

    override fun describeContents() = 0

    /**
     * The companion is named CREATOR, which Parcelable requires, so the platform finds it as a
     * static field.
     */
    companion object CREATOR : Parcelable.Creator<PushPacket> {
        override fun createFromParcel(source: Parcel): PushPacket {
            val size = source.readInt()
            if (size < 0) return PushPacket(null)
            val map = LinkedHashMap<String, String>()
            // Pairs are read in written order into a LinkedHashMap, which keeps that order; a null
            // key or value comes back as an empty string.
            repeat(size) { map[source.readString() ?: ""] = source.readString() ?: "" }
            return PushPacket(map)
        }

        override fun newArray(size: Int) = arrayOfNulls<PushPacket>(size)
    }
}
