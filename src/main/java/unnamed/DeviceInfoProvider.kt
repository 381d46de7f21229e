package unnamed

interface DeviceInfoProvider {
    fun getAndroidApiVersion(): Int

    fun getDeviceInfo(): DeviceInfo
}
