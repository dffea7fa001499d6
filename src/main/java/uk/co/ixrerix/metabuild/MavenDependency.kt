/*
 * Describes an external Maven coordinate that emits one Gradle dependency line and targets a
 * single platform, "common" by default.
 */
package uk.co.ixrerix.metabuild

class MavenDependency(
    val type: DependencyType,
    val dependency: String,
    val platform: String = "common"
) : Dependency {

    override val isMain: Boolean
        get() = type.isMain

    /**
     * This is an exact string match, so a "common" dependency does not match "jvm".
     */
    override fun appliesToPlatform(platform: String) = platform == this.platform

    override fun gradleSnippet(project: ProjectImpl, appendable: Appendable) {
        appendable.append("    ${type.label}( \"$dependency\")\n")
    }

    override fun toString() = "MavenDependency( type=$type, dependency=$dependency, platform=$platform)"
}
