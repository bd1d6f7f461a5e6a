// Stands in for the library type that sortable/TypeTokens names as its type argument.
package league

class League
