/*
 * Builds the map from root names to directories that decides which files a provider may share.
 * Only the companion's c fills that map. It resolves the provider by authority, reads its path
 * XML, and stores one canonical directory per recognised tag.
 */
package w1

import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import org.xmlpull.v1.XmlPullParser
import java.io.File

/**
 * FileProvider's path strategy under its compiled name: the authority ([a]) and the named roots
 * ([b]) read from the provider's FILE_PROVIDER_PATHS meta-data, as FileProvider reads them.
 */
class c_2(@JvmField val a: String) {
    /**
     * Root name to canonical directory. It stays empty until c has parsed the meta-data.
     */
    @JvmField val b = HashMap<String, File>()

    companion object {
        @JvmStatic fun c(kind: Int, context: Context, authority: String): c_2 {
            // The strategy keeps the authority it was asked for, even if the package manager
            // resolves it differently.
            val strategy = c_2(authority)
            // An authority with no declared provider fails here, before any XML is read.
            val info = context.packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA)
                ?: throw IllegalArgumentException("Couldn't find meta-data for provider with authority $authority")
            val parser = info.loadXmlMetaData(context.packageManager, "android.support.FILE_PROVIDER_PATHS")
                ?: throw IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data")
            // Walks the whole document, so root tags nested at any depth are picked up.
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                // Text, end tags and other events carry no root and are passed over.
                if (parser.eventType != XmlPullParser.START_TAG) continue
                // Tags not in this list are skipped, and so are directories that come back null,
                // such as external storage that isn't available.
                val base = when (parser.name) {
                    "root-path" -> File("/")
                    "files-path" -> context.filesDir
                    "cache-path" -> context.cacheDir
                    "external-path" -> Environment.getExternalStorageDirectory()
                    "external-files-path" -> context.getExternalFilesDir(null)
                    "external-cache-path" -> context.externalCacheDir
                    else -> null
                } ?: continue
                val name = parser.getAttributeValue(null, "name")
                // A missing path means the base directory itself. For example, <files-path
                // name="x"/> maps "x" to filesDir.
                val path = parser.getAttributeValue(null, "path") ?: ""
                // canonicalFile resolves ".." and symlinks, so containment checks such as b_2.a
                // compare real paths. A later tag with the same name replaces the earlier one.
                strategy.b[name] = File(base, path).canonicalFile
            }
            // The strategy is returned fully built, and nothing else writes to b afterwards.
            return strategy
        }
    }
}
