/*
 * Links to another project of the same build, applies to every platform, and emits
 * project(":name") with the dependency type's label.
 */
package uk.co.ixrerix.metabuild

class ProjectDependency(val type: DependencyType, val project: ProjectImpl) : Dependency {

    override val isMain: Boolean
        get() = type.isMain

    override fun appliesToPlatform(platform: String): Boolean = true

    override fun gradleSnippet(project: ProjectImpl, appendable: Appendable) {
        // The name comes from the target in this.project, not from the project parameter.
        appendable.append("    ${type.label}(project(\":${this.project.name}\"))\n")
    }
}
