package uk.co.ixrerix.metabuild

/**
 * Java-specific settings. Dependency methods are shared with Kotlin through JavaOrKotlin.
 */
interface Java : JavaOrKotlin {

    /**
     * Whether the `java-library` plugin is applied.
     */
    val library: Boolean
}
