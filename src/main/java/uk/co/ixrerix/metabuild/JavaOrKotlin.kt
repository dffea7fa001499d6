package uk.co.ixrerix.metabuild

interface JavaOrKotlin {

    /**
     * Adds a [MavenDependency] to the main dependencies of the project. You will need to specify the version in the
     * [String]. The format is: `group:identifier:version` e.g.
     * ```
     * implementation("org.apache.commons:commons-lang3:3.0")
     * ```
     */
    fun implementation(dependency: String)

    /**
     * Adds a [MavenDependency] to the test dependencies of the project. You will need to specify the version in the
     * [String]. The format is: `group:identifier:version` e.g.
     * ```
     * testImplementation("org.apache.commons:commons-lang3:3.0")
     * ```
     */
    fun testImplementation(dependency: String)

    /**
     * Works like implementation, but the dependency is marked for the jvm platform. Multiplatform
     * builds list it only under jvmMain.
     */
    fun jvmImplementation(dependency: String)
    /**
     * Works like implementation, but the dependency is marked for the js platform. Multiplatform
     * builds list it only under jsMain.
     */
    fun jsImplementation(dependency: String)

    /**
     * Adds a [ProjectDependency] to the main dependencies of the project.
     */
    fun implementation(project: Project)

    /**
     * Adds a [ProjectDependency] to the test dependencies of the project.
     */
    fun testImplementation(project: Project)

}
