package com.ironsource.adqualitysdk.sdk;

/** The reason an initialization failed; the files name no value of it. */
public enum ISAdQualityInitError {
}
