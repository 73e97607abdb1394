/*
 * Holds one process-wide mutable switch, off until code sets it.
 */
package app.flags

object FeatureFlags {
    var enabled = false
}
