// Stands in for Hilt's ViewModelComponentBuilder marker under the name ViewModelComponentBuilder uses.
package components

interface ViewComponentBuilder
