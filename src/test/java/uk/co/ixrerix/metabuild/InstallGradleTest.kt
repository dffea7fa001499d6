package uk.co.ixrerix.metabuild

import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.CleanupMode
import org.junit.jupiter.api.io.TempDir
import java.io.File

class InstallGradleTest {

    /**
     * The folder is kept, as Gradle may still be writing to it when the test ends.
     */
    @Test
    fun installGradleWritesTheWrapper(@TempDir(cleanup = CleanupMode.NEVER) folder: File) {
        MetaBuild(folder).installGradle("8.8")

        // installGradle does not wait for Gradle, so wait here, for two minutes at most.
        val properties = File(folder, "gradle/wrapper/gradle-wrapper.properties")
        val deadline = System.currentTimeMillis() + 120_000
        while (!(properties.exists() && properties.readText().contains("gradle-8.8"))) {
            assertTrue(System.currentTimeMillis() < deadline, "No wrapper for 8.8 in $folder")
            Thread.sleep(200)
        }
    }
}
