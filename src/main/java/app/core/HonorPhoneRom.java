/*
 * Sets up a system service for one device type under the name phone_honor; initProviders adds a
 * single ID provider whose device key is the string getUniqueDeviceId.
 */
package app.core;

public class HonorPhoneRom extends BaseSystemService {
    public HonorPhoneRom() {
        super(DeviceType.Honor.TYPE, "phone_honor");
    }

    @Override
    public void initProviders() {
        addProvider(new UniqueDeviceIdProvider());
    }

    public static class UniqueDeviceIdProvider extends ProviderBase.IdProvider {
        @Override
        public String getDeviceKey() {
            return "getUniqueDeviceId";
        }
    }
}
