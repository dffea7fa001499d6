package uk.co.ixrerix.metabuild

/**
 * Sets the group and version of the published artifacts.
 */
class Publish(val group: String, val version: String) : Aspect() {

    override fun gradleSnippet(project: ProjectImpl, appendable: Appendable) {
        appendable.append("group = \"$group\"\n")
        appendable.append("version = \"$version\"\n")
    }
}
