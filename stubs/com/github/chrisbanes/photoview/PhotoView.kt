// Stand-in for PhotoView of the unserved PhotoView library, written from the app's callers
// (item_pdf binding, PdfFragment): an ImageView; no zoom member is called.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * No pinch zoom here, unlike the real PhotoView.
 */
class PhotoView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs)
