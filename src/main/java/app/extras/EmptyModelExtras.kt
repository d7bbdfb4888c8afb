package app.extras

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyModelExtras {
    val INSTANCE: CreationExtras get() = CreationExtras.Empty
}
