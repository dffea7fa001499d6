/*
 * Writes a Gradle defaultTasks line naming the given tasks, so "build", "test" becomes
 * defaultTasks( "build", "test" ).
 */
package uk.co.ixrerix.metabuild

class DefaultTasks(val taskNames: List<String>) : Aspect() {

    constructor(vararg taskNames: String) : this(taskNames.toList())

    override fun gradleSnippet(project: ProjectImpl, appendable: Appendable) {
        appendable.append("defaultTasks( ")
        appendable.append(taskNames.joinToString(", ") { "\"$it\"" })
        appendable.append(" )\n")
    }
}
