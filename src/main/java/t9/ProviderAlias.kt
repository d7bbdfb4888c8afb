package t9

/** javax.inject.Provider under its compiled name. */
typealias c_2<T> = javax.inject.Provider<T>
