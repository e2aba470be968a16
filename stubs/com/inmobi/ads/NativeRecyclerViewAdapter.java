// Stand-in for the InMobi SDK's NativeRecyclerViewAdapter (third-party ad SDK, not shipped here).
package com.inmobi.ads;

public class NativeRecyclerViewAdapter {
}
