// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video), which no registry serves: a plain view that decodes and plays nothing, it only records the url and the playing state.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout implements DefaultLifecycleObserver {

    private String url;
    private boolean looping;
    private boolean started;
    private boolean playing;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Remembers the url; nothing is loaded. */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath,
                             Map<String, String> mapHeadData, String title) {
        this.url = url;
        started = false;
        playing = false;
        return true;
    }

    public String getUrl() {
        return url;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /** Marks the set-up url as playing. */
    public void startPlayLogic() {
        started = url != null;
        playing = started;
    }

    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        playing = started;
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        playing = false;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        started = false;
        playing = false;
    }
}
