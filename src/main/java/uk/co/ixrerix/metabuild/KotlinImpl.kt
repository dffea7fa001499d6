/*
 * Writes the Kotlin plugin line and the kotlin block for a project, using the project's Kotlin
 * version and toolchain. Compiler options added here replace any options found for that Kotlin
 * version. Multiplatform projects get target blocks and per-platform sourceSets with filtered
 * dependencies. Other types get the inherited flat dependencies block after the kotlin block.
 */
package uk.co.ixrerix.metabuild

/**
 * Kotlin projects
 */
class KotlinImpl(project: ProjectImpl, val type: KotlinType) : JavaOrKotlinImpl(project), Kotlin {

    /**
     * Only "jvm" and "js" produce target blocks below, but every name here gets its own source
     * set.
     */
    internal val platforms = mutableListOf<String>()

    private val compilerOptions = mutableListOf<String>()

    fun compilerOption(option: String) {
        compilerOptions.add(option)
    }

    override fun kotlinReflect(): String = "org.jetbrains.kotlin:kotlin-reflect:${KotlinVersion.version(project)}"

    override fun plugins(project: ProjectImpl, appendable: Appendable) {
        val version = KotlinVersion.version(project)

        appendable.append("    kotlin(\"${type.label}\") version \"$version\"\n")
    }

    override fun gradleSnippet(project: ProjectImpl, appendable: Appendable) {
        val toolchain = ToolChain.toolchain(project)

        val platformsAndCommon = platforms.toMutableList()
        // common goes first, so with platforms [jvm, js] the source sets are written as
        // commonMain, jvmMain and jsMain, in that order.
        platformsAndCommon.add(0, "common")

        // Any explicit option overrides the version's whole list. When none were added and
        // KotlinVersion.find returns null, the list is empty and no compilerOptions block is
        // written.
        val compilerOptions = if (this.compilerOptions.isEmpty()) {
            KotlinVersion.find(project)?.compilerOptions ?: this.compilerOptions
        } else {
            this.compilerOptions
        }

        appendable.append("kotlin {\n")
        appendable.append("    jvmToolchain(${toolchain})\n")

        if (compilerOptions.isNotEmpty()) {
            appendable.append("    compilerOptions {\n")
            compilerOptions.forEach { option ->
                appendable.append("        freeCompilerArgs.add(\"$option\")\n")
            }
            appendable.append("    }\n")
        }
        if (type == KotlinType.MULTIPLATFORM) {
            platforms.forEach { platform ->
                if (platform == "jvm") {
                    appendable.append("\n    jvm {        \n    }\n")
                }
                if (platform == "js") {
                    appendable.append("\n    js(IR) {\n        browser()\n    }\n")
                }
            }

            appendable.append("    sourceSets {\n")

            for (platform in platformsAndCommon) {
                appendable.append("        val ${platform}Main by getting {\n")
                appendable.append("            dependencies {\n")

                // The whole list is filtered again for each source set, and appliesToPlatform
                // decides which entries each set receives.
                dependencies.dependencies
                    .filter {
                        it.isMain && it.appliesToPlatform(platform)
                    }
                    .forEach {
                        appendable.append("            ")
                        it.gradleSnippet(project, appendable)
                    }

                appendable.append("            }\n") // End of dependencies
                appendable.append("        }\n") // End of platform
            }

            appendable.append("    }\n") // End of source sets
        }

        appendable.append("}\n") // End of kotlin

        // Multiplatform dependencies have already been written inside sourceSets, so the flat
        // block is added only for other types.
        if (type != KotlinType.MULTIPLATFORM) {
            super.gradleSnippet(project, appendable)
        }

    }

}
