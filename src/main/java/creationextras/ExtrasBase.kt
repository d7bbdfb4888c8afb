package creationextras

typealias ExtrasBase = androidx.lifecycle.viewmodel.CreationExtras
