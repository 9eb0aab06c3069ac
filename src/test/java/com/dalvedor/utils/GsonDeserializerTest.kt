/*
 * Serializes a Race under the key Race with Amplify's GsonVariablesSerializer and checks that
 * GsonDeserializer reads back the same id, title and start date.
 */
package com.dalvedor.utils

import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.core.model.temporal.Temporal
import com.amplifyframework.datastore.generated.model.Race
import org.junit.Assert.assertEquals
import org.junit.Test

/** The "details" extra every list hands its detail screen, read back as the detail screen reads it. */
class GsonDeserializerTest {
    @Test
    fun detailsComeBackAsTheModelWithItsDates() {
        val race = Race.builder().title("Өвлийн уралдаан").desc("Их нас")
            .startDate(Temporal.DateTime("2026-12-01T03:00:00.000Z")).build()
        val details = GsonVariablesSerializer().serialize(mapOf("Race" to race))

        val read = GsonDeserializer().deSerialize(details, Race::class.java) as Race
        assertEquals(race.id, read.id)
        assertEquals("Өвлийн уралдаан", read.title)
        // Dates are compared as java.util.Date, so only the instant has to survive the round trip.
        assertEquals(race.startDate.toDate(), read.startDate.toDate())
    }
}
