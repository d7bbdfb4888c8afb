/*
 * Starts a removal inside the settings view model's scope, so the work is cancelled when that view
 * model is cleared. Mode 0 launches RemoveKnowledgeItemCoroutine, and any other mode launches
 * RemoveBookCoroutine; both get type and id.
 */
package app.screens

import androidx.lifecycle.viewModelScope
import app.lecture2.RemoveBookCoroutine
import app.lecture2.RemoveKnowledgeItemCoroutine
import app.lecture2.SettingsViewModel
import kotlinx.coroutines.launch

class SettingUpdater(
    private val viewModel: SettingsViewModel,
    private val type: String?,
    private val id: String,
    private val mode: Int
) : () -> Unit {
   override fun invoke(){
       when(mode){
           0 ->{
               // A null type throws NullPointerException here before anything is launched, and the
               // same holds in the other branch.
               val key = type!!
               viewModel.viewModelScope.launch(block = RemoveKnowledgeItemCoroutine(viewModel, key, id))
           }

           else -> {
               val key = type!!
               viewModel.viewModelScope.launch(block = RemoveBookCoroutine(viewModel, key, id))
           }
       }
   }
}
