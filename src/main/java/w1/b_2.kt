package w1

/** FileProvider's root check under its compiled name. */
object b_2 {
    /** Whether [filePath] is [rootPath] itself or lies inside it. */
    @JvmStatic fun a(filePath: String, rootPath: String): Boolean =
        filePath == rootPath || filePath.startsWith(rootPath.removeSuffix("/") + "/")
}
