/*
 * Pairs each Gradle configuration label with a flag; only implementation counts as main.
 */
package uk.co.ixrerix.metabuild

enum class DependencyType(val label: String, val isMain: Boolean) {
    IMPLEMENTATION("implementation", true),
    TEST_IMPLEMENTATION("testImplementation", false)

}
