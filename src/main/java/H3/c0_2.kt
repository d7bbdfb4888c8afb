package H3

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/** A Pager over the factory: (factory, initial key, config); [f] is its flow of pages. */
class c0_2<Key : Any, Value : Any>(source: F0_2<Key, Value>, initialKey: Key?, config: PagingConfig) {
    val f: Flow<PagingData<Value>> = Pager(config, initialKey, source.factory).flow
}
