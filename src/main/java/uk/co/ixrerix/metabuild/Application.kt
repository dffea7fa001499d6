package uk.co.ixrerix.metabuild

/**
 * Creates a distribution for your program, with a shell script to run it.
 *
 * Declares the `application` plugin.
 */
class Application(val mainClassName: String) : Aspect() {

    override fun plugins(project: ProjectImpl, appendable: Appendable) {
        appendable.append("    application\n")
    }

    override fun gradleSnippet(project: ProjectImpl, appendable: Appendable) {
        // trimIndent strips the shared leading spaces so the block starts at column zero, and the
        // blank last line leaves a trailing newline.
        appendable.append(
            """
            application{
                mainClass.set("$mainClassName")
            }
            
            """.trimIndent()
        )
    }
}
