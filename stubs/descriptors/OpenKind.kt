package descriptors

// Stand-in for the serialization library's kind of a polymorphic (open) type.
object OpenKind
