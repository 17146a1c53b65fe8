// Stand-in for Play services' telemetry logging client: hands out its connected service proxy.
package telemetry
class TelemetryClientImpl(private val service: TelemetryServiceProxy?) {
    fun getService(): Any? = service ?: throw IllegalStateException("Not connected")
}
