// Stand-in for the myTarget SDK's VideoData (third-party ad SDK, not shipped here).
package com.my.target.common.models;

public class VideoData {
}
