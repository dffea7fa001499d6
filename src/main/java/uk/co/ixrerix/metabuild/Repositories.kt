/*
 * Writes a repositories block holding each Repository's snippet in list order.
 */
package uk.co.ixrerix.metabuild

class Repositories(val repositories: List<Repository>) : Aspect() {

    override fun gradleSnippet(project: ProjectImpl, appendable: Appendable) {
        appendable.append("repositories {\n")
        repositories.forEach { it.gradleSnippet(project, appendable) }
        appendable.append("}\n")
    }
}
