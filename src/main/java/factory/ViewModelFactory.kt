package factory

typealias ViewModelFactory = androidx.lifecycle.ViewModelProvider.Factory
