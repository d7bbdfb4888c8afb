// Stand-in for firebase-firestore's MetadataChanges: in memory every snapshot comes from the server, so both behave alike.
package com.google.firebase.firestore

enum class MetadataChanges { EXCLUDE, INCLUDE }
