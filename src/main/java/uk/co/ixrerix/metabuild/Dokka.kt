package uk.co.ixrerix.metabuild

/**
 * Each setter returns the receiver, so calls can be chained.
 */
interface Dokka {
    /**
     * Override the module name. Defaults to the project's name.
     */
    fun moduleName(value: String): Dokka

    /**
     * Set the module version. Defaults to null, in which case no moduleVersion is set.
     */
    fun version(value: String?): Dokka
}
