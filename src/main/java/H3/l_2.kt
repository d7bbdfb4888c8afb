package H3

/** The merged map operator under its compiled name (kind 5: a lecture list as a list). */
typealias l_2 = app.flowops.MappedFlow
