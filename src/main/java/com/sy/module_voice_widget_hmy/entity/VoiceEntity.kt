/*
 * Carries one widget's settings across a Parcel. writeToParcel writes the fields in a fixed order,
 * and CREATOR reads them back in that same order, with AudioMediaEntity handling the sound in the
 * middle. Null strings read back as the constructor defaults, but the view type must be present.
 */
package com.sy.module_voice_widget_hmy.entity

import android.os.Parcel
import android.os.Parcelable
import com.sy.module_voice_widget_hmy.ViewType
import com.sy.module_voice_widget_hmy.audio.AudioMediaEntity

/**
 * One voice widget: its id (-1 until the launcher has placed it), title, content, text colour
 * ("#RRGGBB"), sound, background (a drawable name or an image file path) and size.
 */
class VoiceEntity @JvmOverloads constructor(
    var viewType: ViewType,
    var widgetId: Int = -1,
    var title: String = "",
    var content: String = "",
    var textColor: String = "#FFFFFF",
    var audioData: AudioMediaEntity = AudioMediaEntity.EMPTY,
    var bgPathOrResName: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written by enum name, so it reads back only while a ViewType constant of that name
        // exists.
        parcel.writeString(viewType.name)
        parcel.writeInt(widgetId)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(textColor)
        // AudioMediaEntity.CREATOR must read exactly what this writes, or bgPathOrResName is read
        // from the wrong position.
        audioData.writeToParcel(parcel, flags)
        parcel.writeString(bgPathOrResName)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VoiceEntity> {
            // Reads in write order: type, id, title, content, colour, audio, background. A null
            // type name throws through the !!.
            override fun createFromParcel(parcel: Parcel) = VoiceEntity(
                ViewType.valueOf(parcel.readString()!!), parcel.readInt(), parcel.readString() ?: "",
                parcel.readString() ?: "", parcel.readString() ?: "#FFFFFF",
                AudioMediaEntity.CREATOR.createFromParcel(parcel), parcel.readString() ?: ""
            )

            override fun newArray(size: Int): Array<VoiceEntity?> = arrayOfNulls(size)
        }
    }
}
