// Stand-in for GSYVideoPlayer's GSYVideoType (com.shuyu.gsyvideoplayer.utils), which no registry serves: only the show-type setting this app calls.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    public static final int SCREEN_TYPE_FULL = 4;

    /** The stand-in draws no video, so the type is not kept. */
    public static void setShowType(int type) {
    }
}
