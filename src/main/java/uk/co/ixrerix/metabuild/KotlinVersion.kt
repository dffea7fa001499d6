/*
 * Holds a Kotlin version and compiler options as a project aspect; version() falls back to
 * MetaBuild's default when the project has none.
 */
package uk.co.ixrerix.metabuild

class KotlinVersion(val version: String) : Aspect() {

    internal val compilerOptions = mutableListOf<String>()

    fun compilerOption( option : String) {
        compilerOptions.add(option)
    }

    companion object {

        fun find(project: ProjectImpl): KotlinVersion? {
            // The safe cast gives null when no aspect is found.
            return project.findAspect(KotlinVersion::class.java) as? KotlinVersion
        }

        fun version( project: ProjectImpl) : String {
            find(project)?.let {
                return it.version
            }
            return MetaBuild.defaultKotlinVersion
        }

    }
}
