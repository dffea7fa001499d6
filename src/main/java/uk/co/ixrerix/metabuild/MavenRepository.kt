/*
 * Emits a Gradle maven { } repository block with the URL wrapped in uri() and an optional name.
 */
package uk.co.ixrerix.metabuild

class MavenRepository(val name: String?, val url: String) : Repository, GradleSnippet {

    override fun gradleSnippet(project: ProjectImpl, appendable: Appendable) {
        with(appendable) {
            append("    maven {\n")
            // The name line is left out when name is null.
            if (name != null) {
                append("        name=\"$name\"\n")
            }
            append("        url=uri(\"$url\")\n")
            append("    }\n")
        }
    }

}
