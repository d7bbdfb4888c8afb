package immutable

typealias FrozenMap<K, V> = com.google.common.collect.ImmutableMap<K, V>
