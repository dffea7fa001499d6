/*
 * Collects a project's dependencies into one Dependencies list and renders them inside a
 * dependencies block. Each add method wraps its argument as a MavenDependency or ProjectDependency
 * tagged IMPLEMENTATION or TEST_IMPLEMENTATION. The jvm and js variants also pass a platform
 * string, which KotlinImpl uses to place entries in per-platform source sets.
 */
package uk.co.ixrerix.metabuild

/**
 * The parts common to Java and Kotlin projects.
 */
abstract class JavaOrKotlinImpl(val project: ProjectImpl) : Aspect(), JavaOrKotlin {

    /**
     * KotlinImpl reads this same list when it builds multiplatform source sets, as well as this
     * class's own block.
     */
    val dependencies = Dependencies()

    override fun implementation(dependency: String) {
        dependencies.dependencies.add(MavenDependency(DependencyType.IMPLEMENTATION, dependency))
    }

    override fun testImplementation(dependency: String) {
        dependencies.dependencies.add(MavenDependency(DependencyType.TEST_IMPLEMENTATION, dependency))
    }

    override fun jvmImplementation(dependency: String) {
        dependencies.dependencies.add(MavenDependency(DependencyType.IMPLEMENTATION, dependency, "jvm"))
    }

    override fun jsImplementation(dependency: String) {
        dependencies.dependencies.add(MavenDependency(DependencyType.IMPLEMENTATION, dependency, "js"))
    }

    override fun implementation(project: Project) {
        // The cast means any Project that is not a ProjectImpl throws ClassCastException.
        dependencies.dependencies.add(ProjectDependency(DependencyType.IMPLEMENTATION, project as ProjectImpl))
    }

    override fun testImplementation(project: Project) {
        dependencies.dependencies.add(ProjectDependency(DependencyType.TEST_IMPLEMENTATION, project as ProjectImpl))
    }

    @Deprecated("Use implementation(project)", ReplaceWith("implementation(project)"))
    fun dependsOn(project: Project) {
        dependencies.dependencies.add(ProjectDependency(DependencyType.IMPLEMENTATION, project as ProjectImpl))
    }

    override fun gradleSnippet(project: ProjectImpl, appendable: Appendable) {
        appendable.append("dependencies {\n")
        dependencies.gradleSnippet(project, appendable)
        appendable.append("}\n")
    }
}
