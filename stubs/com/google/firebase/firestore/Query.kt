// Stand-in for firebase-firestore's Query: filters, order, cursor and limit evaluated over the in-memory store.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class Query internal constructor(
    val firestore: FirebaseFirestore,
    private val collectionPath: String,
    private val filters: List<Filter> = emptyList(),
    private val orders: List<Pair<String, Direction>> = emptyList(),
    private val limit: Long? = null,
    private val startAfter: DocumentSnapshot? = null,
) {
    enum class Direction { ASCENDING, DESCENDING }

    internal enum class Operator { EQUAL, GREATER_THAN, IN }

    internal class Filter(val field: String, val operator: Operator, val value: Any?) {
        fun matches(data: Map<String, Any?>): Boolean {
            val (present, stored) = Values.lookup(data, field)
            if (!present) return false
            return when (operator) {
                Operator.EQUAL -> Values.compare(stored, value) == 0
                Operator.GREATER_THAN -> Values.typeOrder(stored) == Values.typeOrder(value) && Values.compare(stored, value) > 0
                Operator.IN -> (value as List<*>).any { Values.compare(stored, it) == 0 }
            }
        }
    }

    private fun copy(
        filters: List<Filter> = this.filters,
        orders: List<Pair<String, Direction>> = this.orders,
        limit: Long? = this.limit,
        startAfter: DocumentSnapshot? = this.startAfter,
    ) = Query(firestore, collectionPath, filters, orders, limit, startAfter)

    fun whereEqualTo(field: String, value: Any?): Query =
        copy(filters = filters + Filter(field, Operator.EQUAL, CustomClassMapper.encode(value)))

    fun whereGreaterThan(field: String, value: Any): Query =
        copy(filters = filters + Filter(field, Operator.GREATER_THAN, CustomClassMapper.encode(value)))

    fun whereIn(field: String, values: List<Any?>): Query {
        require(values.isNotEmpty()) { "Invalid Query. A non-empty array is required for 'in' filters." }
        require(values.size <= 30) { "Invalid Query. 'in' filters support a maximum of 30 elements in the value array." }
        return copy(filters = filters + Filter(field, Operator.IN, CustomClassMapper.encode(values)))
    }

    fun orderBy(field: String): Query = orderBy(field, Direction.ASCENDING)

    fun orderBy(field: String, direction: Direction): Query = copy(orders = orders + (field to direction))

    fun limit(limit: Long): Query {
        require(limit > 0) { "Invalid Query. Query limit ($limit) is invalid. Limit must be positive." }
        return copy(limit = limit)
    }

    fun startAfter(snapshot: DocumentSnapshot): Query {
        require(snapshot.exists()) { "Can't use a DocumentSnapshot for a document that doesn't exist for startAfter()." }
        return copy(startAfter = snapshot)
    }

    /**
     * The task is already complete when returned here, unlike Firestore, which completes it only
     * once the read finishes; the results still reach the local cache through run.
     */
    fun get(): Task<QuerySnapshot> {
        val results = run()
        return Tasks.forResult(QuerySnapshot(this, results, added(results)))
    }

    private fun added(results: List<QueryDocumentSnapshot>) = results.mapIndexed { i, doc -> DocumentChange(doc, DocumentChange.Type.ADDED, -1, i) }

    /**
     * The source is ignored here and every query reads the store, unlike Firestore, where CACHE
     * reads only the local cache and SERVER only the backend.
     */
    fun get(source: Source): Task<QuerySnapshot> = get()

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration =
        addSnapshotListener(MetadataChanges.EXCLUDE, listener)

    /**
     * As Firestore does: when the device has already read documents of the query, the first snapshot lists those
     * from its local cache (isFromCache), and the next one only what the store holds differently; with
     * [MetadataChanges.INCLUDE] that one is sent even with no change, for its switch to the server's data.
     */
    fun addSnapshotListener(metadataChanges: MetadataChanges, listener: EventListener<QuerySnapshot>): ListenerRegistration {
        val cached = run(firestore.cachedIn(collectionPath)).takeIf { it.isNotEmpty() }
        return firestore.listen(listener, cached?.let { QuerySnapshot(this, it, added(it), fromCache = true) }) { previous ->
            val results = run()
            val changes = changesSince(previous?.toList() ?: emptyList(), results)
            val synced = previous?.metadata?.isFromCache == true && metadataChanges == MetadataChanges.INCLUDE
            if (previous != null && changes.isEmpty() && !synced) null else QuerySnapshot(this, results, changes)
        }
    }

    /** Removals first (at their old index), then additions and modifications (at their new index). */
    private fun changesSince(old: List<QueryDocumentSnapshot>, new: List<QueryDocumentSnapshot>): List<DocumentChange> {
        val changes = ArrayList<DocumentChange>()
        val oldByPath = old.withIndex().associateBy { it.value.reference.path }
        val newPaths = new.mapTo(HashSet()) { it.reference.path }
        old.forEachIndexed { i, doc -> if (doc.reference.path !in newPaths) changes.add(DocumentChange(doc, DocumentChange.Type.REMOVED, i, -1)) }
        new.forEachIndexed { i, doc ->
            val before = oldByPath[doc.reference.path]
            when {
                before == null -> changes.add(DocumentChange(doc, DocumentChange.Type.ADDED, -1, i))
                before.value != doc -> changes.add(DocumentChange(doc, DocumentChange.Type.MODIFIED, before.index, i))
            }
        }
        return changes
    }

    /**
     * The matching documents in order. An inequality filter with no orderBy orders by its field; documents
     * that lack an ordered field are left out; the document id breaks ties, in the last order's direction.
     * Read from [cached] (the local cache's documents) when given, else from the store, whose results the cache then keeps.
     */
    private fun run(cached: List<QueryDocumentSnapshot>? = null): List<QueryDocumentSnapshot> {
        val effectiveOrders = orders.ifEmpty {
            filters.firstOrNull { it.operator == Operator.GREATER_THAN }?.let { listOf(it.field to Direction.ASCENDING) } ?: emptyList()
        }
        val lastDirection = effectiveOrders.lastOrNull()?.second ?: Direction.ASCENDING
        val comparator = Comparator<Pair<List<Any?>, String>> { a, b ->
            for (i in effectiveOrders.indices) {
                val c = Values.compare(a.first[i], b.first[i])
                if (c != 0) return@Comparator if (effectiveOrders[i].second == Direction.DESCENDING) -c else c
            }
            val byId = a.second.compareTo(b.second)
            if (lastDirection == Direction.DESCENDING) -byId else byId
        }
        val keyed = (cached ?: firestore.documentsIn(collectionPath))
            .filter { doc -> filters.all { it.matches(doc.data) } && effectiveOrders.all { Values.lookup(doc.data, it.first).first } }
            .map { doc -> doc to (effectiveOrders.map { doc[it.first] } to doc.id) }
        val cursor = startAfter?.let { doc -> effectiveOrders.map { doc[it.first] } to doc.id }
        val ordered = keyed.sortedWith { a, b -> comparator.compare(a.second, b.second) }
            .filter { cursor == null || comparator.compare(it.second, cursor) > 0 }
            .map { it.first }
        val results = if (limit != null) ordered.take(limit.toInt()) else ordered
        if (cached == null) firestore.read(collectionPath, results)
        return results
    }
}
