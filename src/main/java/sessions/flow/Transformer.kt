// MPAndroidChart's utils.Transformer (stand-in in stubs/).
package sessions.flow

typealias Transformer = com.github.mikephil.charting.utils.Transformer
