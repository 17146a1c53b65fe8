// Stand-in for Play services' TelemetryData parcelable: a version and a list of invocations.
package com.google.android.gms.common.internal
import android.os.Parcel
import android.os.Parcelable
class TelemetryData(@JvmField val version: Int, @JvmField val invocations: List<String>?) : Parcelable {
    /**
     * This writes plain parcel fields, whereas Play services' TelemetryData is a SafeParcelable
     * using its own field-header format.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(version); parcel.writeStringList(invocations) }
    override fun describeContents() = 0
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<TelemetryData> {
            override fun createFromParcel(p: Parcel) = TelemetryData(p.readInt(), p.createStringArrayList())
            override fun newArray(size: Int) = arrayOfNulls<TelemetryData>(size)
        }
    }
}
