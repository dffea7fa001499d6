/*
 * Empty interface implemented by DokkaMultiModuleImpl; it declares no members.
 */
package uk.co.ixrerix.metabuild

interface DokkaMultiModule {

}
