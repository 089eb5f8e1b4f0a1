package config

/** The newest app version code that remote config announces (0 until it is fetched). */
object VersionConfig {
    @JvmField
    var latestVersionCode: Long = 0
}
