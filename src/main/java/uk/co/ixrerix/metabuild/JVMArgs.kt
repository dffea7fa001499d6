/*
 * Supplies the given string as the org.gradle.jvmargs Gradle property.
 */
package uk.co.ixrerix.metabuild

class JVMArgs(val args: String) : Aspect() {
    override fun properties(): Map<String, String> = mapOf("org.gradle.jvmargs" to this.args)
}
