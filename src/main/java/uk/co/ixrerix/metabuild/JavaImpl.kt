/*
 * Writes the plugin lines and a java toolchain block for a Java project, adding `java-library`
 * only when library is true. It then appends the inherited dependencies block.
 */
package uk.co.ixrerix.metabuild

/**
 * Java projects
 */
class JavaImpl(project: ProjectImpl, override val library: Boolean) : JavaOrKotlinImpl(project), Java {

    override fun plugins(project: ProjectImpl, appendable: Appendable) {
        appendable.append("    java\n")

        if (library) appendable.append("    `java-library`\n")
    }

    override fun gradleSnippet(project: ProjectImpl, appendable: Appendable) {
        val toolchain = ToolChain.toolchain(project)

        appendable.append(
            """
                java {
                    toolchain {
                        languageVersion.set(JavaLanguageVersion.of($toolchain))
                    }
                }
                
                """.trimIndent()
        )

        // This comes after the toolchain block, so the dependencies block follows it in the
        // output.
        super.gradleSnippet(project, appendable)
    }

}
