/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.renlenor.mybuilder

class NavigationTeamsDirectionsActionToTeamAnnouncementFragmentExternalSyntheticBackport0
