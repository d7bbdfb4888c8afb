package viewmodelcompose

/** LocalViewModelStoreOwner.current read with an explicit composer. */
typealias ViewModelOwners = app.owners.ViewModelOwners
