/*
 * A dependency snippet with a main flag and a platform filter.
 */
package uk.co.ixrerix.metabuild

interface Dependency : GradleSnippet {

    val isMain: Boolean

    fun appliesToPlatform( platform : String ) : Boolean
}
