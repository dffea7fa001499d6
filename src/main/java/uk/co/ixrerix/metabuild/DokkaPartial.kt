/*
 * Empty interface implemented by DokkaPartialImpl; it declares no members.
 */
package uk.co.ixrerix.metabuild

interface DokkaPartial {

}
