@file:OptIn(ExperimentalMaterial3Api::class)

package app.screens

import V.c
import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api

class ProfileLoadCoroutine(
    val label: V.j4_2,
) : suspend (qa.E_2) -> Unit {
    override suspend fun invoke(scope: qa.E_2) {
        // Calls label.c once with A.C0_2.Default and then completes.
        label.c(MutatePriority.Default)
    }
}
