package versioned

typealias VersionedItem = androidx.versionedparcelable.VersionedParcelable
