// Stands in for kotlin-reflect's JavaClass.
package bc

interface l_2
