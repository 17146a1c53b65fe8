// Stand-in for the ads-identifier client: gives only the info a caller set, else reports Play services missing.
package adid
import android.content.Context
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
object AdvertisingIdClient {
    @JvmStatic var givenInfo: AdvertisingIdInfo? = null
    @JvmStatic fun getAdvertisingIdInfo(context: Context): AdvertisingIdInfo = givenInfo ?: throw GooglePlayServicesNotAvailableException(1)
}
