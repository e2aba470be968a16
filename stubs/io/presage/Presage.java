// Stand-in for the Ogury (Presage) SDK's Presage (third-party ad SDK, not shipped here).
package io.presage;

public class Presage {
    private static final Presage INSTANCE = new Presage();

    public static Presage getInstance() {
        return INSTANCE;
    }
}
