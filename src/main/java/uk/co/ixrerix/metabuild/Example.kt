/*
 * Sets up a sample two-project build and writes its Gradle scripts. main calls build, which
 * applies Gradle, Kotlin version, toolchain, publishing coordinates and repositories. It then sets
 * up an example-core subproject that publishes to GitLab, and a root application that depends on
 * that subproject and the glok libraries. buildGradleScripts is called last, after every setting
 * above has been made.
 */
package uk.co.ixrerix.metabuild

import java.io.File

/**
 * An example build, generating the gradle scripts for the project in ../example.
 */
class Example : MetaBuild(File("../example").absoluteFile) {

    val group = "uk.co.ixrerix"

    val version = "0.1"
    val gitLabProjectID = gitLabProjectId("ixrerix/metabuild")
    val tokenName = "gitLabPrivateToken"

    val kotlinVersion = "2.1.0"

    val toolchain = 11

    /**
     * Both projects interpolate this one value, so every glok dependency uses the same version.
     */
    val glokVersion = "0.6alpha8"

    fun build() {
        installGradle()
        kotlinVersion(kotlinVersion)
        toolChain(toolchain)

        publish(group, version)

        repositories(
            MavenCentralImpl(),
            gitLabRepository("glok", gitLabProjectId("ixrerix/glok"))
        )

        /**
         * A project within the project!
         */
        val core = subProject("example-core").apply {
            kotlin().implementation("uk.co.ixrerix:glok-model:$glokVersion")
            publishing().publishToGitLab(gitLabProjectID, tokenName)
        }

        rootProject().apply {
            application("uk.co.ixrerix.example.Example")
            kotlin().apply {
                // The subproject object itself is passed, so it is recorded as a ProjectDependency
                // rather than as a Maven coordinate string.
                implementation(core)
                implementation("uk.co.ixrerix:glok-model:$glokVersion")
                implementation("uk.co.ixrerix:glok-core:$glokVersion")
            }
        }

        buildGradleScripts()
    }

    companion object {
        @JvmStatic
        fun main(vararg args: String) = Example().build()
    }

}
