/*
 * Supplies two icons. checkIcon returns the Material filled check vector, and markerIcon wraps a
 * bitmap as a map marker descriptor through BitmapDescriptorFactory, which needs the Maps SDK
 * initialized first.
 */
package maps

import android.graphics.Bitmap
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object Drawables {
    fun checkIcon(): ImageVector = Icons.Filled.Check

    fun markerIcon(bitmap: Bitmap): BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
}
