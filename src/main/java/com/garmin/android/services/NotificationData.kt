/*
 * Holds the settings for one local notification, where a null field means "not specified". merge
 * lays a partial update over an earlier instance, so unset fields keep their prior values.
 * writeToParcel and the Parcel constructor move an instance across process boundaries, and the two
 * must read and write the same fields in the same order. create builds an instance in which most
 * fields are filled with empty, zero or false values instead of null.
 */
package com.garmin.android.services

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable

/**
 * Encapsulates all the data needed to build a local notification on the Android platform
 */
data class NotificationData @JvmOverloads constructor(val id : Int = DEFAULT_ID,
                            val title : String? = null,
                            val message : String? = null,
                            val color : Int? = null,
                            val tapAction : PendingIntent? = null,
                            val actionOne : NotificationAction? = null,
                            val actionTwo : NotificationAction? = null,
                            val actionThree : NotificationAction? = null,
                            val iconRes : Int? = null,
                            val largeIconRes : Int? = null,
                            val progress : Int? = null,
                            val maxProgress : Int? = null,
                            val isIndeterminate: Boolean? = null) : Parcelable {

    val notificationId: Int get() = id

    companion object NotificationDataFactory {
        val factory: NotificationDataFactory get() = this
        // The name Java callers reach the companion by.
        @JvmField val notificationFactory: NotificationDataFactory = this
        /**
         * Id used by the constructor default and by create when the caller gives none.
         */
        const val DEFAULT_ID = 10717
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationData> {

            override fun createFromParcel(parcel: Parcel) : NotificationData {
                return NotificationData(parcel)
            }

            override fun newArray(size: Int): Array<NotificationData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Because title, message, iconRes, largeIconRes, progress, maxProgress and isIndeterminate
         * come out non-null, merging such an instance overrides all of those fields. For example,
         * create(5, "Hi") gives title "Hi", message "", iconRes 0, progress 0, while color,
         * tapAction and the three actions stay null.
         */
        @JvmOverloads
        fun create(notificationId : Int = DEFAULT_ID,
                   title : String = "",
                   message : String = "",
                   iconRes : Int = 0) : NotificationData {
            return NotificationData(notificationId, title, message, color = null, tapAction = null,
                    actionOne = null, actionTwo = null, actionThree = null, iconRes = iconRes,
                    largeIconRes = 0, progress= 0, maxProgress = 0, isIndeterminate = false)
        }
    }

    /**
     * Method to copy this object with the optional ability to overwrite select preexisting Notification
     * specifications.
     *
     * Note that any field omitted (null) in the new Notification Data will simply have that parameter
     * copied from the prior Notification data
     */
    fun merge(priorData: NotificationData) : NotificationData {
        // The result always keeps this id, never priorData's, and a field cannot be reset to null
        // this way. For example, if this has title "B" and a null message, and the prior data has
        // title "A" and message "M", the result has title "B" and message "M".
        return NotificationData(id,
                title = title ?: priorData.title,
                message = message ?: priorData.message,
                color = color ?: priorData.color,
                tapAction = tapAction ?: priorData.tapAction,
                actionOne = actionOne ?: priorData.actionOne,
                actionTwo = actionTwo ?: priorData.actionTwo,
                actionThree = actionThree ?: priorData.actionThree,
                iconRes = iconRes ?: priorData.iconRes,
                largeIconRes = largeIconRes ?: priorData.largeIconRes,
                progress = progress ?: priorData.progress,
                maxProgress = maxProgress ?: priorData.maxProgress,
                isIndeterminate = isIndeterminate ?: priorData.isIndeterminate)
    }

    /**
     * The read order here must match writeToParcel field for field, or each value lands in the
     * wrong property. readValue returns null where null was written, and the as? casts keep that
     * null.
     */
    constructor(parcel: Parcel): this(id = parcel.readInt(),
            title = parcel.readString(),
            message = parcel.readString(),
            color = parcel.readValue(Int::class.java.classLoader) as? Int,
            tapAction = parcel.readParcelable<PendingIntent>(NotificationAction::class.java.classLoader),
            actionOne = parcel.readParcelable<NotificationAction>(NotificationAction::class.java.classLoader),
            actionTwo = parcel.readParcelable<NotificationAction>(NotificationAction::class.java.classLoader),
            actionThree = parcel.readParcelable<NotificationAction>(NotificationAction::class.java.classLoader),
            iconRes = parcel.readValue(Int::class.java.classLoader) as? Int,
            largeIconRes = parcel.readValue(Int::class.java.classLoader) as? Int,
            progress = parcel.readValue(Int::class.java.classLoader) as? Int,
            maxProgress = parcel.readValue(Int::class.java.classLoader) as? Int,
            isIndeterminate = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    /**
     * Field order mirrors the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(message)
        // writeValue tags its value with a type marker, so a null Int or Boolean survives the
        // round trip, which writeInt could not do.
        parcel.writeValue(color)
        parcel.writeParcelable(tapAction, flags)
        parcel.writeParcelable(actionOne, flags)
        parcel.writeParcelable(actionTwo, flags)
        parcel.writeParcelable(actionThree, flags)
        parcel.writeValue(iconRes)
        parcel.writeValue(largeIconRes)
        parcel.writeValue(progress)
        parcel.writeValue(maxProgress)
        parcel.writeValue(isIndeterminate)
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
