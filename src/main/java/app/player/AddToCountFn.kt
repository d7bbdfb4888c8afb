package app.player

/** Adds [n] to a category's listen count (null counts as zero): IntOffsetAdder, typed for the Int fields it fills. */
class AddToCountFn(private val n: Int) : (Int?) -> Int {
    override fun invoke(count: Int?): Int = IntOffsetAdder(n).invoke(count) as Int
}
