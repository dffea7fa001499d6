package uk.co.ixrerix.metabuild

/**
 * Dependencies can be added for the following types
 *   1. implementation
 *   2. testImplementation
 */
class Dependencies : GradleSnippet {

    val dependencies = mutableListOf<Dependency>()

    override fun gradleSnippet(project: ProjectImpl, appendable: Appendable) {
        // Dependencies are written in insertion order, and an empty list writes nothing.
        for (dependency in dependencies) {
            dependency.gradleSnippet(project, appendable)
        }
    }
}
