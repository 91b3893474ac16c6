package lib.weather.delivery.delivery

/**
 * The card images and the dictionary voices come from fixed hosts. When the system property
 * content.server.url is set (the local stand-in, stubs/java/stubs/content), the host part of such a
 * URL is replaced by it; the path and query stay.
 */
internal fun contentUrl(url: String): String =
    System.getProperty("content.server.url")?.let { url.replaceFirst(Regex("^https?://[^/]+"), it.trimEnd('/')) } ?: url
