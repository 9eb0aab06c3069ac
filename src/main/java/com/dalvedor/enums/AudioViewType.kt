/*
 * Four audio view kinds: podcast, story, profile and story list.
 */
package com.dalvedor.enums

enum class AudioViewType {
    PODCAST, STORY, PROFILE, STORY_LIST
}
