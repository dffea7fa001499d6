package uk.co.ixrerix.metabuild

interface Publishing {

    /**
     * Publishes to the GitLab project's package registry, authenticated by the private token held
     * in the Gradle property named [tokenName].
     */
    fun publishToGitLab(projectID: String, tokenName: String)
}
