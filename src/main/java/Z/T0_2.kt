/*
 * Names a provided composition local of any value type.
 */
package Z

import androidx.compose.runtime.ProvidableCompositionLocal

typealias T0_2 = ProvidableCompositionLocal<*>
