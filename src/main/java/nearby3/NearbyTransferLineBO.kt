package nearby3

/** A line a nearby stop transfers to, as the core stop transfers list it. */
class NearbyTransferLineBO(val lineCode: String, val transitNamespace: String)
