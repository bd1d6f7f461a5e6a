// Stands in for kotlin-reflect's JavaElement.
package sb

interface w_2
