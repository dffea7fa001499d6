package uk.co.ixrerix.metabuild

/**
 * Adds name=value to the gradle.properties file.
 */
class Property(val name: String, val value: String) : Aspect() {
    override fun properties(): Map<String, String> = mapOf(name to value)
}
