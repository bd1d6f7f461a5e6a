// Stands in for kotlin-reflect's protobuf-lite ExtensionRegistryLite and GeneratedMessageLite.GeneratedExtension.
package lc

class f_2

class h_2 {
    class e_2<ContainingType, Type>
}
