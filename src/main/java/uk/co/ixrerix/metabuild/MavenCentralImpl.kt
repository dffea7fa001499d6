/*
 * Emits the mavenCentral() line, indented four spaces, into a Gradle build script.
 */
package uk.co.ixrerix.metabuild

internal class MavenCentralImpl : GradleSnippet, Repository {

    override fun gradleSnippet(project: ProjectImpl, appendable: Appendable) {
        appendable.append("    mavenCentral()\n")
    }

}
