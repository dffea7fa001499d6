package uk.co.ixrerix.metabuild

import java.io.File

/**
 * Adds the Dokka plugin, and configures the `dokkaHtml` task with :
 *  - moduleName, which defaults to the project's name
 *  - moduleVersion, only if [version] was given a non-null value
 *
 * You can override these with the [moduleName] and [version] functions.
 *
 * Note, if you add any `.md` files to the `src/main/kotlin` folder (at ANY level), then they are added
 * to the includes of the `main` dokka source set.
 */
class DokkaImpl(val project: ProjectImpl, val dokkaVersion: String) : Aspect(), Dokka {

    /**
     * Starts as the project's name and can be replaced through moduleName().
     */
    internal var moduleName: String = project.nameNotBlank()

    internal var version: String? = null

    override fun moduleName(value: String): DokkaImpl {
        moduleName = value
        return this
    }

    override fun version(value: String?): DokkaImpl {
        version = value
        return this
    }

    override fun properties() = mapOf(
        // Suppresses Dokka's plugin mode warning.
        "org.jetbrains.dokka.experimental.gradle.pluginMode.nowarn" to "true"
    )

    override fun plugins(project: ProjectImpl, appendable: Appendable) {
        appendable.append("    id(\"org.jetbrains.dokka\") version \"$dokkaVersion\"\n")
    }

    override fun gradleSnippet(project: ProjectImpl, appendable: Appendable) {
        appendable.append("tasks.dokkaHtml {\n")
        appendable.append("    moduleName.set(\"$moduleName\")\n")
        // A null version leaves moduleVersion unset, so Dokka uses its own default.
        if (version != null) {
            appendable.append("    moduleVersion.set(\"$version\")\n")
        }
        appendable.append("}\n")

        // Add any md files found in the src/main/kotlin tree.
        val includes = scanForMarkdownFiles( project )
        // The second block is written only when at least one .md file was found.
        if (includes.isNotEmpty()) {
            appendIncludes( appendable, includes )
        }
    }

    companion object {
        internal fun scanForMarkdownFiles( project: ProjectImpl ) : List<String> {
            val projectFolder = project.folder

            val includes = mutableListOf<String>()
            // Paths stay relative to the project folder, for example "src/main/kotlin/Module.md"
            // on a system that uses '/'.
            scan(projectFolder, includes, "src${File.separatorChar}main${File.separatorChar}kotlin")
            return includes
        }

        /**
         * This overload scans the project itself before writing any includes.
         */
        internal fun appendIncludes( appendable: Appendable, project: ProjectImpl ) {
            appendIncludes( appendable, scanForMarkdownFiles( project ))
        }

        internal fun appendIncludes( appendable: Appendable, includes : List<String> ) {
            if (includes.isNotEmpty()) {
                // For ["a.md", "b.md"] this gives "a.md", "b.md", ready to paste into the from( )
                // call.
                val quotedIncludes = includes.joinToString(separator = "\", \"", prefix = "\"", postfix = "\"")

                appendable.append("tasks.withType<org.jetbrains.dokka.gradle.DokkaTask>().configureEach {\n")
                appendable.append("    dokkaSourceSets {\n")
                appendable.append("        named(\"main\") {\n")
                appendable.append("            includes.from( $quotedIncludes )\n")
                appendable.append("        }\n")
                appendable.append("    }\n")
                appendable.append("}\n")
            }
        }

        /**
         * depth stops the search ten folders below src/main/kotlin, and .md files deeper than that
         * are ignored.
         */
        private fun scan(projectFolder: File, includes: MutableList<String>, prefix: String, depth: Int = 10) {
            val folder = File(projectFolder, prefix)
            // A project without this folder gives no includes rather than an error.
            if (!folder.exists()) return

            val files = folder.listFiles { file -> file.isFile && file.extension == "md" }
            // listFiles returns null on an I/O error, and that folder then adds nothing.
            if (files != null) {
                includes.addAll(files.map { prefix + File.separatorChar + it.name })
            }
            if (depth > 0) {
                val subfolders = folder.listFiles { file -> file.isDirectory }
                if (subfolders != null) {
                    for (subfolder in subfolders) {
                        scan(projectFolder, includes, prefix + File.separatorChar + subfolder.name, depth - 1)
                    }
                }
            }
        }
    }
}
