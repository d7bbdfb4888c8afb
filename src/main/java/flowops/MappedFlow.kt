package flowops

/** The merged map operator (kind 5: a list flow's value as a list, empty before the first). */
typealias MappedFlow = app.flowops.MappedFlow
