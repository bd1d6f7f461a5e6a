// Stands in for kotlin-reflect's metadata ProtoBuf message classes (Annotation with Argument.Value, Class, Constructor, EnumEntry, Function, Package, Property, Type, TypeParameter, ValueParameter).
package fc

class a_2 {
    class b_2 {
        class c_2
    }
}

class b_2
class c_2
class f_2
class h_2
class k_2
class m_2
class p_2
class r_2
class t_2
