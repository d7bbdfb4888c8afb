/*
 * Runs one of two itinerary actions chosen at construction: showing the venue in a maps app, or
 * opening the dialer with the contact's number. The map path tries the Google Maps app first, then
 * a web maps search, and shows a toast if neither can be resolved.
 */
package app.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.download.DateRangeUtils
import com.melredex.bvks.R
import com.melredex.bvks.model.ItineraryItem

class ItineraryActions private constructor(val kind: Int, val itineraryData: ItineraryItem, val context: Context) : () -> Unit {

    /**
     * Argument order picks the action: passing the context first gives kind 0, the map action, and
     * passing the item first gives kind 1, the dialer.
     */
    constructor(context: Context, itineraryData: ItineraryItem) : this(0, itineraryData, context)

    constructor(itineraryData: ItineraryItem, context: Context) : this(1, itineraryData, context)

    override fun invoke() {
        when(kind){
            0->{
                // A missing venue or coordinate falls back to 0.0, so the map opens at 0.0,0.0
                // instead of failing.
                val latitude = itineraryData.venue?.latitude ?: 0.0
                val longitude = itineraryData.venue?.longitude ?: 0.0
                // The date range becomes the URI-encoded label of the geo query, for example
                // geo:0,0?q=12.5,77.6(label).
                val displayDate =
                    DateRangeUtils.formatDateRange(Pair(itineraryData.period?.startDate, itineraryData.period?.endDate))
                // Check if Google Maps app is available
                val mapsIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("geo:0,0?q=$latitude,$longitude(${Uri.encode(displayDate)})")
                )
                mapsIntent.setPackage("com.google.android.apps.maps")

                if (mapsIntent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(mapsIntent)
                } else {
                    // Fallback to browser if Google Maps app is not installed
                    val browserIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.google.com/maps/search/?api=1&query=$latitude,$longitude")
                    )

                    if (browserIntent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(browserIntent)
                    } else {

                        Toast.makeText(
                            context,
                            context.getString(R.string.no_app_available),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
            else->{
                // Spaces and dashes are stripped, so "555-123 4567" is dialed as "5551234567"; a
                // missing contact or number gives an empty number.
                val phoneNumber=(itineraryData.contactPerson?.phoneNumber?:"")
                    .replace(" ","")
                    .replace("-","")
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$phoneNumber")
                }
                context.startActivity(intent)
            }
        }
    }
}
