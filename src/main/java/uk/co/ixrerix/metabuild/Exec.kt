/*
 * Lets callers add task names to an Exec task's dependsOn list.
 */
package uk.co.ixrerix.metabuild

interface Exec {

    fun dependsOn(vararg taskNames: String)

}
