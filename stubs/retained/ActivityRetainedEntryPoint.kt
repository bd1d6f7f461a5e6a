// Stands in for Hilt's ActivityRetainedComponent marker under the name BaseActivityEntryPoints uses.
package retained

interface ActivityRetainedEntryPoint
