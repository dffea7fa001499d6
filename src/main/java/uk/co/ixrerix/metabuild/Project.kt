/*
 * Declares the API a build script uses to configure a project: repositories, Kotlin and Java
 * setup, toolchain, default tasks, application, publishing, Dokka documentation and exec tasks.
 * Several members come in pairs, with and without an explicit version string.
 */
package uk.co.ixrerix.metabuild

interface Project {

    fun repositories(repositories: List<Repository>)

    fun repositories(vararg repositories: Repository)

    fun kotlinVersion()
    fun kotlinVersion(version: String)

    fun toolChain(version: Int)

    fun defaultTasks(vararg taskNames: String)

    fun java(): Java
    fun javaLibrary(): Java

    fun kotlin(): Kotlin

    fun kotlinMultiPlatform(vararg platforms: String): Kotlin
    fun kotlinMultiPlatform(platforms: List<String>): Kotlin

    fun application(mainClassName: String)

    fun publishing(): Publishing

    fun dokka(): Dokka
    fun dokka(version: String): Dokka
    fun dokkaPartial(): DokkaPartial
    fun dokkaPartial(version: String): DokkaPartial
    fun dokkaMultiModule(): DokkaMultiModule
    fun dokkaMultiModule(version: String): DokkaMultiModule

    /**
     * commandParts are the separate words of the command that the named task runs.
     */
    fun exec(taskName: String, vararg commandParts: String): Exec
}
