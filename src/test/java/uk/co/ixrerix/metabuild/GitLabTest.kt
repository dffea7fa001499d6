/*
 * Checks GitLab project id lookups, and that Example.main writes the expected settings and build
 * scripts.
 */
package uk.co.ixrerix.metabuild

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.io.File

/**
 * Runs against the GitLab stand-in in stubs/, whose ids are in stubs/gitlab-projects.txt.
 */
class GitLabTest {

    @Test
    fun gitLabProjectId() {
        assertEquals("4101", MetaBuild.gitLabProjectId("ixrerix/metabuild"))
        // A path the lookup cannot resolve must raise IllegalStateException with this message
        // prefix.
        val error = assertThrows<IllegalStateException> { MetaBuild.gitLabProjectId("gitlab.com", "nobody/nothing") }
        assertTrue(error.message!!.startsWith("GitLab project not found"))
    }

    @Test
    fun exampleWritesItsScripts() {
        // Surefire's working directory is under target/, so this is target/example.
        val folder = File("../example").absoluteFile
        // Clearing the folder first keeps scripts from an earlier run from passing the checks
        // below.
        folder.deleteRecursively()
        folder.mkdirs()

        Example.main()

        // The settings script must hold exactly one include of example-core and one blank line.
        assertEquals("include(\"example-core\")\n\n", File(folder, "settings.gradle.kts").readText())
        assertContains(
            File(folder, "build.gradle.kts").readText(),
            "mainClass.set(\"uk.co.ixrerix.example.Example\")",
            "implementation(project(\":example-core\"))",
            "url=uri(\"https://gitlab.com/api/v4/projects/4102/packages/maven\")"
        )
        // The subproject must publish to the id that the first test expects for ixrerix/metabuild.
        assertContains(
            File(folder, "example-core/build.gradle.kts").readText(),
            "url = uri(\"https://gitlab.com/api/v4/projects/4101/packages/maven\")"
        )
    }
}
