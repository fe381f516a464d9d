/*
 * Passes one bring-into-view request to each stored entry whose coordinates are present and pass
 * their c() check, in list order. The given rect is used, or when null a rect built from that
 * entry's coordinates, sent to the entry's responder or else its default responder.
 */
package app.viewport

import e0.e_2
import storage.b_2
import s0.c_2
import s0.d_2
import xb.a_2

class BringIntoViewRequesters : BringIntoViewRequester {
    val requesters: e_2<RequesterEntry> = e_2(arrayOfNulls(16))

    override suspend fun bringIntoView(rect: d_2?) {
        var i = 0
        val size = requesters.c
        val content = requesters.a
        while (i < size) {
            val entry = content[i] as RequesterEntry
            val layoutCoordinates = entry.coordinates?.takeIf { it.c() }
            if (layoutCoordinates != null) {
                val bounds =
                    rect ?: a_2.g(c_2.b, b_2.a0(layoutCoordinates.a()))
                val requester = entry.responder ?: entry.defaultResponder
                requester.bringChildIntoView(bounds, layoutCoordinates)
            }
            i++
        }
    }
}
