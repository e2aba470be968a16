// Stand-in for the myTarget SDK's AudioData (third-party ad SDK, not shipped here).
package com.my.target.common.models;

public class AudioData {
}
