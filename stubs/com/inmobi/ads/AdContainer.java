// Stand-in for the InMobi SDK's AdContainer (third-party ad SDK, not shipped here).
package com.inmobi.ads;

public class AdContainer {
    private final Object dataModel;

    public AdContainer(Object dataModel) {
        this.dataModel = dataModel;
    }

    public Object getDataModel() {
        return dataModel;
    }

    /** Stand-in for the container's event type. */
    public static class EventType {
    }

    /** Stand-in for the container's rendering properties. */
    public static class RenderingProperties {

        /** Stand-in for the placement type of a rendered ad. */
        public enum PlacementType {
            PLACEMENT_TYPE_INLINE,
            PLACEMENT_TYPE_FULLSCREEN
        }
    }
}
