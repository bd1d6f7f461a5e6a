// Stands in for Hilt's FragmentGetContextFix entry point under the name AppComponentBase uses.
package contextfix

class ContextFix {
    interface ApplicationEntryPoint {
        fun getDisableFragmentGetContextFix(): Set<Boolean>
    }
}
