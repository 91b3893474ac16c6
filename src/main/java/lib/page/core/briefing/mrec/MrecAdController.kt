/*
 * An empty class marked stable for Compose, holding no state or members.
 */
package lib.page.core.briefing.mrec

import androidx.compose.runtime.Stable

@Stable
class MrecAdController
