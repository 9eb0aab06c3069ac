/*
 * Declares a ViewModel subclass with no state or methods of its own.
 */
package com.dalvedor

import androidx.lifecycle.ViewModel

class VideoDetailsViewModel : ViewModel()
