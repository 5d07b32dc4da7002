package com.sy.module_voice_widget_hmy.audio

import android.os.Parcel
import android.os.Parcelable

/**
 * One audio file of the device: its content uri, its file path (played by path), its relative path
 * (or the file path below Android Q), mime type, size in bytes, duration in ms and display name.
 */
data class AudioMediaEntity(
    val uri: String,
    val path: String,
    val relativePathOrPath: String,
    val mimeType: String,
    val size: Long,
    val duration: Long,
    val mediaName: String
) : Parcelable {

    /** No audio picked yet. */
    fun isEmpty(): Boolean = path.isEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uri)
        parcel.writeString(path)
        parcel.writeString(relativePathOrPath)
        parcel.writeString(mimeType)
        parcel.writeLong(size)
        parcel.writeLong(duration)
        parcel.writeString(mediaName)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val EMPTY = AudioMediaEntity("", "", "", "", 0, 0, "")

        @JvmField
        val CREATOR = object : Parcelable.Creator<AudioMediaEntity> {
            override fun createFromParcel(parcel: Parcel) = AudioMediaEntity(
                parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "",
                parcel.readString() ?: "", parcel.readLong(), parcel.readLong(), parcel.readString() ?: ""
            )

            override fun newArray(size: Int): Array<AudioMediaEntity?> = arrayOfNulls(size)
        }
    }
}
