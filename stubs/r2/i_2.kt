// Stands in for an image pipeline's resource interface.
package r2

interface i_2
