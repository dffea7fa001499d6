/*
 * Builds the publishing part of a generated Gradle Kotlin script: plugins adds maven-publish, and
 * gradleSnippet writes a publishing block with an optional java publication and one Maven
 * repository per publishToGitLab call. Targets are kept in gitLabProjects, so each publishToGitLab
 * call must come before gradleSnippet for its repository to be written.
 */
package uk.co.ixrerix.metabuild

/**
 * Declares the `maven-publish` plugin, and a publication of the java component. A Kotlin
 * multiplatform project gets no publication here, as its plugin creates its own.
 */
class PublishingImpl : Aspect(), Publishing {

    /**
     * Pairs of project id and token property name in call order; a duplicate pair is written
     * twice.
     */
    private val gitLabProjects = mutableListOf<Pair<String, String>>()

    override fun publishToGitLab(projectID: String, tokenName: String) {
        gitLabProjects.add(projectID to tokenName)
    }

    override fun plugins(project: ProjectImpl, appendable: Appendable) {
        appendable.append("    `maven-publish`\n")
    }

    override fun gradleSnippet(project: ProjectImpl, appendable: Appendable) {
        appendable.append("publishing {\n")
        // With no KotlinImpl aspect the safe cast gives null, which is not MULTIPLATFORM, so the
        // java publication is written.
        if ((project.findAspect(KotlinImpl::class.java) as? KotlinImpl)?.type != KotlinType.MULTIPLATFORM) {
            appendable.append("    publications {\n")
            appendable.append("        create<MavenPublication>(\"maven\") {\n")
            appendable.append("            from(components[\"java\"])\n")
            appendable.append("        }\n")
            appendable.append("    }\n")
        }
        // Written even when gitLabProjects is empty, giving an empty block.
        appendable.append("    repositories {\n")
        for ((projectID, tokenName) in gitLabProjects) {
            appendable.append("        maven {\n")
            appendable.append("            url = uri(\"https://gitlab.com/api/v4/projects/$projectID/packages/maven\")\n")
            appendable.append("            credentials(HttpHeaderCredentials::class) {\n")
            appendable.append("                name = \"Private-Token\"\n")
            // Only the property name goes into the script; the generated script looks the token up
            // when it runs.
            appendable.append("                value = findProperty(\"$tokenName\") as String?\n")
            appendable.append("            }\n")
            appendable.append("            authentication {\n")
            appendable.append("                create<HttpHeaderAuthentication>(\"header\")\n")
            appendable.append("            }\n")
            appendable.append("        }\n")
        }
        appendable.append("    }\n")
        appendable.append("}\n")
    }
}
