package app.lecture.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melredex.bvks.elasticsearch.BannerListModelItem

/**
 * A banner's click (kind 3, as LambdaAction kind 3): a web banner opens its link in the browser,
 * another goes to [onBannerClick] with its id.
 */
class ItemClickAction(
    private val item: BannerListModelItem, private val context: Context,
    private val onBannerClick: (Any?) -> Any?, private val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (item.type == "web") {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.data?.link)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else {
            item.id?.let { onBannerClick(it) }
        }
    }
}
