// Stand-in for the myTarget SDK's ImageData (third-party ad SDK, not shipped here).
package com.my.target.common.models;

public class ImageData {
}
