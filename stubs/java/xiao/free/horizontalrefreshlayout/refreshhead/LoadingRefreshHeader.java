/*
 * Stand-in for HorizontalRefreshLayout's LoadingRefreshHeader (xiao.free.horizontalrefreshlayout):
 * not served here. A spinner shown at one end while that end refreshes.
 */
package xiao.free.horizontalrefreshlayout.refreshhead;

import android.content.Context;
import android.widget.ProgressBar;

public class LoadingRefreshHeader extends ProgressBar {

    public LoadingRefreshHeader(Context context) {
        super(context);
        setIndeterminate(true);
    }
}
