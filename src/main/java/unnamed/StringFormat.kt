package unnamed

object StringFormat {

    /** Joins a base URL and a relative path with exactly one "/" between them. */
    fun joinPath(base: String, path: String): String = base.trimEnd('/') + "/" + path.trimStart('/')
}
