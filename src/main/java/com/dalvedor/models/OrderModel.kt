/*
 * Carries one order between Android components as a Parcelable: writeToParcel flattens its fields
 * and CREATOR rebuilds them in the same order.
 */
package com.dalvedor.models

import android.os.Parcel
import android.os.Parcelable
import com.dalvedor.enums.OrderType

data class OrderModel(val id: String, val name: String, val type: OrderType, val desc: String, var price: Int) :
    Parcelable {

    /**
     * Write order must match createFromParcel's reads exactly; swapping any two lines shifts every
     * later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Stored as the enum constant's name; valueOf turns it back into the constant on read.
        parcel.writeString(type.name)
        parcel.writeString(desc)
        parcel.writeInt(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderModel> {
        override fun createFromParcel(parcel: Parcel): OrderModel {
            return OrderModel(
                parcel.readString()!!,
                parcel.readString()!!,
                OrderType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OrderModel?> {
            return arrayOfNulls(size)
        }
    }
}
