// Stand-in for the Qiniu upload SDK's FixedZone: a named region; uploads still go to the backend stand-in.
package com.qiniu.android.common;

public class FixedZone extends Zone {
    public static final FixedZone zone0 = new FixedZone();
}
