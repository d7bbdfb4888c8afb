package versioned

typealias ParcelUtil = androidx.versionedparcelable.ParcelUtils
