package uk.co.ixrerix.metabuild

/**
 * A repository that Gradle takes dependencies from. Its snippet is indented to sit inside a
 * `repositories { }` block.
 */
interface Repository : GradleSnippet
