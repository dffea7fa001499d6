package uk.co.ixrerix.metabuild

/**
 * Use in the ROOT project only.
 *
 * Configures the `dokkaHtmlMultiModule` task, which creates a top level index of the dokka modules
 * of all sub projects.
 */
class DokkaMultiModuleImpl(val project: ProjectImpl, val dokkaVersion: String) : Aspect(), DokkaMultiModule {

    internal var moduleName: String = project.nameNotBlank()

    internal var version: String? = null

    /**
     * Both setters return this for chaining, and the name defaults to the project's name.
     */
    fun moduleName(value: String): DokkaMultiModuleImpl {
        moduleName = value
        return this
    }

    fun version(value: String?): DokkaMultiModuleImpl {
        version = value
        return this
    }

    override fun plugins(project: ProjectImpl, appendable: Appendable) {
        appendable.append("    id(\"org.jetbrains.dokka\") version \"$dokkaVersion\"\n")
    }

    override fun gradleSnippet(project: ProjectImpl, appendable: Appendable) {
        appendable.append("tasks.dokkaHtmlMultiModule {\n")
        appendable.append("    moduleName.set(\"$moduleName\")\n")
        // moduleVersion is only written when a non-null version was given, so it is otherwise left
        // unset.
        if (version != null) {
            appendable.append("    moduleVersion.set(\"$version\")\n")
        }
        appendable.append("}\n")
    }
}
