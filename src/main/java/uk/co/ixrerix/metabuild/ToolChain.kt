package uk.co.ixrerix.metabuild

/**
 * The JVM version that Java and Kotlin compile for, written as their toolchain.
 */
class ToolChain(val version: Int) : Aspect() {

    companion object {

        /**
         * Falls back to MetaBuild.defaultToolChain when the project has no ToolChain aspect.
         */
        fun toolchain(project: ProjectImpl): Int {
            return (project.findAspect(ToolChain::class.java) as? ToolChain)?.version ?: MetaBuild.defaultToolChain
        }
    }
}
