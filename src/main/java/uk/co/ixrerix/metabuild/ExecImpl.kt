/*
 * Writes a Gradle `task<Exec>` block named by name, with each of commandParts quoted inside its
 * commandLine call. Task names added through dependsOn are accumulated across calls and written
 * first as one dependsOn line, which is left out when none were added.
 */
package uk.co.ixrerix.metabuild

/**
 * Executes another command.
 */
class ExecImpl(val name: String, vararg val commandParts: String) : Aspect(), Exec {

    val dependsOnTaskNames = mutableListOf<String>()

    override fun dependsOn(vararg taskNames: String) {
        dependsOnTaskNames.addAll(taskNames)
    }

    override fun gradleSnippet(project: ProjectImpl, appendable: Appendable) {
        appendable.append("task<Exec>(\"$name\") {\n")
        if (dependsOnTaskNames.isNotEmpty()) {
            appendable.append("    dependsOn( ")
            appendable.append(dependsOnTaskNames.joinToString(", ") { "\"$it\"" })
            appendable.append(" )\n")
        }
        appendable.append("    commandLine( ")
        appendable.append(commandParts.joinToString(",") { "\"$it\"" })
        appendable.append(")\n")
        appendable.append("}\n")
    }

}
