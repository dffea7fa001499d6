package uk.co.ixrerix.metabuild

import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File

class InstallGradleTest {

    /**
     * installGradle returns when Gradle has finished, so the wrapper is there as soon as it does.
     */
    @Test
    fun installGradleWritesTheWrapper(@TempDir folder: File) {
        MetaBuild(folder).installGradle("8.8")

        val properties = File(folder, "gradle/wrapper/gradle-wrapper.properties")
        assertTrue(properties.exists() && properties.readText().contains("gradle-8.8"), "No wrapper for 8.8 in $folder")
    }
}
