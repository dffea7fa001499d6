package uk.co.ixrerix.metabuild

/**
 * Aspects provide an easy way to extend the build scripts.
 */
abstract class Aspect : GradleSnippet {

    /**
     * Define additional Gradle plugins, using the following format :
     *
     * `    kotlin("multiplatform") version "<kotlinVersion>"`
     *
     * Use the [appendable] parameter.
     */
    open fun plugins(project: ProjectImpl, appendable: Appendable) {
    }

    /**
     * Add additional top-level code, such as new tasks and import statements.
     */
    open fun topLevel(project: ProjectImpl, appendable: Appendable) {
    }

    /**
     * Add additional (key=value) to the gradle.properties file.
     * Note that keys should be namespaced in such a way that other aspects don't interfere with each other.
     */
    open fun properties() : Map<String,String> = mapOf()
}
