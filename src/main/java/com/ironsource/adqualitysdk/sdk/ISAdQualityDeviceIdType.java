package com.ironsource.adqualitysdk.sdk;

/** The kind of device id the SDK reports; the files name no value of it. */
public enum ISAdQualityDeviceIdType {
}
