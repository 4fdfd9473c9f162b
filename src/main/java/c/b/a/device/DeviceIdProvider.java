package c.b.a.device;

/**
 * Declares no methods; getAndroidId exists only on the implementation.
 */
public interface DeviceIdProvider {

}
