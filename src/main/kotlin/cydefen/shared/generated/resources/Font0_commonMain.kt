/*
 * Declares two font resources as extension properties on Res.font, each built lazily and pointing
 * at one TrueType file under composeResources.
 */
package cydefen.shared.generated.resources

@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
public val Res.font.atkinson_hyperlegible_mono: org.jetbrains.compose.resources.FontResource by lazy {
      org.jetbrains.compose.resources.FontResource("font:atkinson_hyperlegible_mono", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/font/atkinson_hyperlegible_mono.ttf", -1, -1),
      ))
    }

@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
public val Res.font.atkinson_hyperlegible_next: org.jetbrains.compose.resources.FontResource by lazy {
      org.jetbrains.compose.resources.FontResource("font:atkinson_hyperlegible_next", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), "composeResources/cydefen.shared.generated.resources/font/atkinson_hyperlegible_next.ttf", -1, -1),
      ))
    }
