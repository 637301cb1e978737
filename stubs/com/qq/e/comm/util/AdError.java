package com.qq.e.comm.util;

/**
 * Stand-in for the ad SDK's error value (the SDK is not served here). The welcome screens only
 * receive it in SplashADListener.onNoAD and read nothing from it.
 */
public class AdError {
}
