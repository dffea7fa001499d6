/*
 * Lets an implementer append its Gradle script text for a project; by default it appends nothing.
 */
package uk.co.ixrerix.metabuild

interface GradleSnippet {

    fun gradleSnippet(project: ProjectImpl, appendable: Appendable) {}
}
