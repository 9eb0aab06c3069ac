/*
 * Groups a race's horse entries under one HorseAge value from the generated model.
 */
package com.dalvedor.models

import com.amplifyframework.datastore.generated.model.HorseAge

data class RaceDetailsModel(val age: HorseAge, val horses: List<RaceDetailsHorse>)
