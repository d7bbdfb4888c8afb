package H3

/** The merged flow collector under its compiled name (`H3.f_2(owner, kind)`). */
typealias f_2 = sessions.flow.MultiFlowCollector
