// Stand-in for CardStackView of the unserved card-stack-view library, written from the app's
// caller (fragment_record binding): a RecyclerView; no card-stack member is called.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class CardStackView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)
