package creationextras

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyExtras {
    val INSTANCE: CreationExtras get() = CreationExtras.Empty
}
