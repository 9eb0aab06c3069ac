/*
 * Holds one horse's race entry; rank is kept as a string, not a number.
 */
package com.dalvedor.models

data class RaceDetailsHorse(val rank: String, val name: String, val personName: String)
