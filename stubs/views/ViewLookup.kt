// Stands in for androidx.viewbinding.ViewBindings under the name the line-up views call: the same
// call as util.ViewLookup, id first.
package views

typealias ViewLookup = util.ViewLookup
