package arrangement

typealias ColumnMeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
