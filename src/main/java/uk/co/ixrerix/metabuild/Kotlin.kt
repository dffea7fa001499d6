package uk.co.ixrerix.metabuild

/**
 * Kotlin-specific settings. The Kotlin version comes from the project's KotlinVersion.
 */
interface Kotlin : JavaOrKotlin {

    /**
     * The kotlin-reflect dependency, matching the project's Kotlin version.
     */
    fun kotlinReflect(): String

}
