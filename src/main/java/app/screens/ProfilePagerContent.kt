/*
 * Renders one pager page by looking up its ProfileScreenPagerType and wrapping the matching list
 * content in c4.a_2.c. Ordinal 0 gets PrimaryPageListContent over pagerItems, and ordinal 1 gets
 * SecondaryPageListContent over secondItems. Both share the NavController, the view model and
 * secondState. Any other ordinal throws.
 */
package app.screens

import Z.Y
import Z.q
import actions.PagerItemAction
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import viewmodel.PagerContentViewModel

class ProfilePagerContent(
    val pageTypes: Array<ProfileScreenPagerType>,
    val pagerItems: I3.c_2,
    val firstState: MutableState<*>,
    val repository: NavController,
    val viewModel: PagerContentViewModel,
    val onAction: PagerItemAction,
    val secondState: MutableState<*>,
    val useSecondPage: Boolean,
    val secondItems: I3.c_2,
    val thirdState: MutableState<*>,
    val onSecondAction: PagerItemAction,
) : (PagerScope, Int, Composer, Int) -> Any {
    override fun invoke(pager: PagerScope, page: Int, composer: Composer, changed: Int): Any {
        // The page index must be within pageTypes, or the indexing throws. The enum ordinal, not
        // the index, picks the content: if pageTypes[0] has ordinal 1, page 0 shows the secondary
        // list.
        val pagerType = pageTypes[page].ordinal
        val modifier = androidx.compose.foundation.layout.d_2
            .c(1f, m0.n_2.b)

        when (pagerType) {
            0 -> {
                // Each branch opens composer.Y with its own key and calls composer.q(false) before
                // leaving, so the two calls stay paired.
                composer.Y(-964266360)

                c4.a_2.c(
                    modifier,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    PrimaryPageListContent(
                        pagerItems,
                        firstState,
                        repository,
                        viewModel,
                        onAction,
                        secondState,
                    ),
                    composer,
                    6,
                    0xfe,
                )

                composer.q(false)
            }

            1 -> {
                composer.Y(-957119310)

                // This page also receives useSecondPage and onSecondAction, which the other page
                // never gets.
                c4.a_2.c(
                    modifier,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    SecondaryPageListContent(
                        useSecondPage,
                        secondItems,
                        thirdState,
                        repository,
                        viewModel,
                        onSecondAction,
                        secondState,
                    ),
                    composer,
                    6,
                    0xfe,
                )

                composer.q(false)
            }

            else -> {
                // The pair is closed before the throw, so the Y and q calls stay paired even when
                // an unknown type reaches this branch.
                composer.Y(523088606)
                composer.q(false)

                throw kotlin.NoWhenBranchMatchedException()
            }
        }

        return Unit
    }
}
