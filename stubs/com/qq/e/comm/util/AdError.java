// Stand-in for the GDT ad SDK's AdError (com.qq.e), which can't be had here: the type onNoAD
// takes; the app reads none of its members.
package com.qq.e.comm.util;

public class AdError {
}
