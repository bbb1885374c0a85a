// Stand-in for the serialization library's kind of a polymorphic (open) type.
package descriptors

object OpenKind
