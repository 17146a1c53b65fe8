// Stand-in for the ads-identifier info: an id and the limit-ad-tracking flag.
package adid
data class AdvertisingIdInfo(val id: String, val isLimitAdTrackingEnabled: Boolean)
