/*
 * Forwards both callbacks, the composer and flags or 1 passed through Z.e_2.h0: kind 0 calls
 * content, and any other kind calls ScaffoldContent.
 */
package app.screens

import androidx.compose.runtime.Composer
import app.scaffold.ScaffoldContent
import app.searchbar.content

class TopBarContent(val onBackClick: () -> Unit, val onClearClick: () -> Unit,val flags: Int, val kind: Int): (Composer, Int) -> Unit  {
    override fun invoke(p1: Composer, p2: Int) {
        when(kind){
            0->{
                content(onBackClick,onClearClick,p1,Z.e_2.h0(flags or 1))
            }
            else->{
                ScaffoldContent(onBackClick,onClearClick,p1,Z.e_2.h0(flags or 1))
            }
        }

    }
}
