/*
 * Describes one track with mutable fields; Serializable lets it travel through Java serialization.
 */
package com.dalvedor.models

import java.io.Serializable

class Track(
    var id: String,
    var path: String,
    var title: String,
    var artist: String,
    var image: String,
    var position: Int
) : Serializable
