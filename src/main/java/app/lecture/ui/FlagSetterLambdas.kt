package app.lecture.ui

import androidx.compose.runtime.MutableState

/** FlagSetterLambda over a Boolean flag, as PlayerScaffold builds it for its sheet. */
@Suppress("UNCHECKED_CAST")
fun FlagSetterLambda(flagState: MutableState<Boolean>, caseIndex: Int): FlagSetterLambda =
    FlagSetterLambda(flagState as MutableState<Any?>, caseIndex)
