package app.unit

object UnitValue {
    @JvmField
    val INSTANCE: Unit = Unit
}
