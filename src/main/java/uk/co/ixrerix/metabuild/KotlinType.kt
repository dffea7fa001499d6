/*
 * Selects the Kotlin plugin variant; its label is written into the `kotlin("…")` plugin line.
 */
package uk.co.ixrerix.metabuild

enum class KotlinType(val label: String) {
    JVM("jvm"),
    MULTIPLATFORM("multiplatform")
}
