package uk.co.ixrerix.metabuild

/**
 * Only the dokka plugin is added. No tasks are created. Instead a `withType(DokkaTask)` is used to configure
 * all `Dokka Tasks`, so that `.md` files from the src/main/kotlin directory are included.
 */
class DokkaPartialImpl(
    val dokkaVersion: String,
) : Aspect(), DokkaPartial {

    /**
     * This uses the same property key as DokkaImpl, which also suppresses the warning.
     */
    override fun properties() = mapOf(
        // Suppresses Dokka's plugin mode warning.
        "org.jetbrains.dokka.experimental.gradle.pluginMode.nowarn" to "true"
    )

    override fun plugins(project: ProjectImpl, appendable: Appendable) {
        appendable.append("    id(\"org.jetbrains.dokka\") version \"$dokkaVersion\"\n")
    }

    /**
     * When no .md files exist nothing is written here, so only the plugin line is added.
     */
    override fun gradleSnippet(project: ProjectImpl, appendable: Appendable) {
        // Add any md files found in the src/main/kotlin tree.
        val includes = DokkaImpl.scanForMarkdownFiles(project)
        if (includes.isNotEmpty()) {
            DokkaImpl.appendIncludes(appendable, includes)
        }
    }
}
