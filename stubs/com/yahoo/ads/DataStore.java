// Stand-in for the Yahoo Mobile SDK's DataStore (third-party ad SDK, not shipped here).
package com.yahoo.ads;

public class DataStore {
}
