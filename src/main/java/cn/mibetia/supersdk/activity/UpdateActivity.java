/*
 * Screen that is both a View.OnClickListener and a DownloadListener. Its static start, download
 * callbacks, lifecycle overrides, click handler and private helpers each pass their arguments to
 * JniLib1563348746 with a distinct trailing number. Six int constants from 0 to 5 name its states,
 * and switchState takes one of them. The exit-question listeners and permission callbacks in this
 * package each hold an UpdateActivity and can reach its final package-private methods.
 */
package cn.mibetia.supersdk.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.mibetia.supersdk.util.LogUtil;
import cn.mibetia.supersdk.util.download.DownloadListener;
import cn.mibetia.supersdk.util.download.DownloadTask;

import com.bangcle.andJni.JniLib1563348746;

import java.io.File;

public class UpdateActivity extends BaseActivity implements View.OnClickListener, DownloadListener
{

    private static final String COMPLETE_KEY = "complete";
    private static final String FILE_PATH_KEY = "file_path";
    private static final String FORCE_UPDATE_KEY = "force_update";
    private static final String PROGRESS_KEY = "progress";
    private static final String SIZE_KEY = "mSize";
    private static final String STATE_KEY = "state";
    private static final String TAG = LogUtil.makeLogTag("UpdateActivity");
    private static final String URL_KEY = "url";
    /**
     * States are plain ints, so switchState accepts any int; only 0 to 5 match these constants.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_DOWNLOADING = 1;
    private static final int STATE_PAUSED = 2;
    private static final int STATE_COMPLETE = 3;
    private static final int STATE_FAILED = 4;
    private static final int STATE_CANCELLED = 5;
    private Button cancelButton;
    /**
     * cancelled, running and updateDescription have no access modifier, so classes in this package
     * can read and write them directly.
     */
    boolean cancelled;
    private int currentState;
    private String fileName;
    private String filePath;
    private boolean forceUpdate;
    private LinearLayout layoutComplete;
    private LinearLayout layoutDownloading;
    private LinearLayout layoutIdle;
    private TextView messageText;
    private Button confirmButton;
    private TextView progressText;
    private ProgressBar progressBar;
    private TextView hintText;
    private TextView titleText;
    private String downloadUrl;
    /**
     * totalSize is a long, matching the long size that start takes.
     */
    private long totalSize;
    String updateDescription;
    boolean running;
    private TextView sizeText;

    public static void start(Context context, long size, String url, boolean isForceUpdate, String description, boolean completed)
    {
        // Primitives are boxed with valueOf because the array holds only references; 181 follows
        // the six arguments.
        JniLib1563348746.cV(new Object[] {
                context, Long.valueOf(size), url, Boolean.valueOf(isForceUpdate), description, Boolean.valueOf(completed), Integer.valueOf(181)
        });
    }

    /**
     * Each DownloadListener callback passes the DownloadTask, plus the string for errors and
     * completion, to cV with its own number from 170 to 173.
     */
    @Override
    public void onDownloadStart(DownloadTask downloadtask)
    {
        JniLib1563348746.cV(new Object[] {
            this, downloadtask, Integer.valueOf(170)
        });
    }

    @Override
    public void onDownloadError(DownloadTask downloadtask, String s)
    {
        JniLib1563348746.cV(new Object[] {
                this, downloadtask, s, Integer.valueOf(171)
        });
    }

    @Override
    public void onDownloadStop(DownloadTask downloadtask)
    {
        JniLib1563348746.cV(new Object[] {
            this, downloadtask, Integer.valueOf(172)
        });
    }

    @Override
    public void onDownloadComplete(DownloadTask downloadtask, String s)
    {
        JniLib1563348746.cV(new Object[] {
                this, downloadtask, s, Integer.valueOf(173)
        });
    }

    @Override
    public void onBackPressed()
    {
        // The Java body does not pass Back on to BaseActivity; the response comes only from the cV
        // call.
        JniLib1563348746.cV(new Object[] {
            this, Integer.valueOf(174)
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The Java body makes no super.onCreate call; BaseActivity's window setup and data
        // clearing depend on what the cV call does.
        JniLib1563348746.cV(new Object[] {
                this, savedInstanceState, Integer.valueOf(176)
        });
    }

    private void initData(Bundle savedInstanceState)
    {
        JniLib1563348746.cV(new Object[] {
                this, savedInstanceState, Integer.valueOf(184)
        });
    }

    private void initViews()
    {
        JniLib1563348746.cV(new Object[] {
            this, Integer.valueOf(186)
        });
    }

    private void initListeners()
    {
        JniLib1563348746.cV(new Object[] {
            this, Integer.valueOf(185)
        });
    }

    /**
     * state is boxed to Integer ahead of 180; the show methods below cover idle, downloading,
     * complete, failed and paused.
     */
    private void switchState(int state)
    {
        JniLib1563348746.cV(new Object[] {
            this, Integer.valueOf(state), Integer.valueOf(180)
        });
    }

    private void showIdleState()
    {
        JniLib1563348746.cV(new Object[] {
            this, Integer.valueOf(187)
        });
    }

    private void showDownloadingState()
    {
        JniLib1563348746.cV(new Object[] {
            this, Integer.valueOf(188)
        });
    }

    private void showCompleteState()
    {
        JniLib1563348746.cV(new Object[] {
            this, Integer.valueOf(189)
        });
    }

    private void showFailedState()
    {
        JniLib1563348746.cV(new Object[] {
            this, Integer.valueOf(190)
        });
    }

    private void showPausedState()
    {
        JniLib1563348746.cV(new Object[] {
            this, Integer.valueOf(191)
        });
    }

    private void refreshViews()
    {
        JniLib1563348746.cV(new Object[] {
            this, Integer.valueOf(192)
        });
    }

    @Override
    protected void onDestroy()
    {
        JniLib1563348746.cV(new Object[] {
            this, Integer.valueOf(177)
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        JniLib1563348746.cV(new Object[] {
                this, outState, Integer.valueOf(178)
        });
    }

    public void onClick(View view)
    {
        JniLib1563348746.cV(new Object[] {
                this, view, Integer.valueOf(175)
        });
    }

    private void startDownload()
    {
        JniLib1563348746.cV(new Object[] {
            this, Integer.valueOf(193)
        });
    }

    private void cancelDownload()
    {
        JniLib1563348746.cV(new Object[] {
            this, Integer.valueOf(194)
        });
    }

    /**
     * confirmUpdate, cancelUpdate, confirmExit and cancelExit are final and package-private:
     * callable from classes in this package, but not overridable by subclasses.
     */
    final void confirmUpdate()
    {
        JniLib1563348746.cV(new Object[] {
            this, Integer.valueOf(195)
        });
    }

    final void cancelUpdate()
    {
        JniLib1563348746.cV(new Object[] {
            this, Integer.valueOf(196)
        });
    }

    /**
     * The File is passed through unchanged, with 182.
     */
    private void installApk(File file)
    {
        JniLib1563348746.cV(new Object[] {
            this, file, Integer.valueOf(182)
        });
    }

    final void confirmExit()
    {
        JniLib1563348746.cV(new Object[] {
            this, Integer.valueOf(197)
        });
    }

    final void cancelExit()
    {
        JniLib1563348746.cV(new Object[] {
            this, Integer.valueOf(198)
        });
    }

    private Spannable buildSpannable(String s, String s1)
    {
        // The two strings go to cL in the order given; a result that is not a Spannable makes the
        // cast throw ClassCastException.
        return (Spannable) JniLib1563348746.cL(new Object[] {
            this, s, s1, Integer.valueOf(179)
        });
    }

    private void updateProgress(int progress)
    {
        // progress is boxed to Integer ahead of 183; no range check happens in Java.
        JniLib1563348746.cV(new Object[] {
            this, Integer.valueOf(progress), Integer.valueOf(183)
        });
    }

}
