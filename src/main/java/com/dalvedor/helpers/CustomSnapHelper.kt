package com.dalvedor.helpers

import androidx.recyclerview.widget.LinearSnapHelper

/**
 * Snaps the home magazine carousel to the card nearest the centre.
 */
class CustomSnapHelper : LinearSnapHelper()
