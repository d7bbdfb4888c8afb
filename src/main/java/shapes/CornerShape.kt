package shapes

typealias CornerShape = androidx.compose.foundation.shape.RoundedCornerShape
