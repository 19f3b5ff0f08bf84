package cn.mibetia.supersdk.util.permission;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runtime permissions without androidx: checks with Context.checkSelfPermission and asks through a
 * headless {@link AnswerFragment} added to the Activity, which hands the system's answer to
 * {@link #onRequestPermissionsResult}, so the host Activity forwards nothing.
 * <p>
 * Before Android 6.0, or when the context is not an Activity, nothing is asked and the callback
 * gets the current state at once.
 */
public class PermissionHelper {
    /**
     * Request codes cycle through 0x5000..0x5FFF, 4096 values; after 0x5FFF comes 0x5000.
     */
    private static final int FIRST_REQUEST_CODE = 0x5000;
    private static final int LAST_REQUEST_CODE = 0x5FFF;

    /**
     * Entries stay until answered. All access synchronizes on the map.
     */
    private static final Map<Integer, PendingRequest> pendingRequests = new HashMap<Integer, PendingRequest>();
    private static int nextRequestCode = FIRST_REQUEST_CODE;

    public static boolean isPermissionGranted(Context context, String permission) {
        // Before API 23, permissions are granted at install, so they count as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when both external storage read and write are granted.
     */
    public static boolean hasStorageRWPermission(Context context) {
        return isPermissionGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                && isPermissionGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void requestPermission(Context context, PermissionOps ops,
                                         final IPermissionRequestCallback callback) {
        List<PermissionOps> opsList = new ArrayList<PermissionOps>();
        opsList.add(ops);
        requestPermissions(context, opsList, new IMultiplePermissionsRequestCallback() {
            @Override
            public void onFinished(List<PermissionResult> results) {
                // The only entry, since results follow the order of opsList.
                callback.onFinished(results.get(0));
            }
        });
    }

    /**
     * Asks for the permissions of opsList that are not granted yet. The callback gets one result
     * per entry of opsList, in its order: at once when nothing needs asking, otherwise from
     * {@link #onRequestPermissionsResult}.
     */
    public static void requestPermissions(Context context, List<PermissionOps> opsList,
                                          IMultiplePermissionsRequestCallback callback) {
        List<String> permissions = new ArrayList<String>();
        List<String> denied = new ArrayList<String>();
        // permissions holds every entry, so each gets a result. denied holds only those still to
        // be asked for.
        for (PermissionOps ops : opsList) {
            permissions.add(ops.getPermission());
            if (!isPermissionGranted(context, ops.getPermission())) {
                denied.add(ops.getPermission());
            }
        }
        // A non-Activity context cannot host the fragment, so the current state is reported even
        // if denied.
        if (denied.isEmpty() || !(context instanceof Activity)) {
            callback.onFinished(buildResults(context, permissions, null));
            return;
        }
        int requestCode;
        synchronized (pendingRequests) {
            requestCode = nextRequestCode;
            // If 4096 requests were pending at once, a code would be reused and the older request
            // replaced in the map.
            nextRequestCode = requestCode == LAST_REQUEST_CODE ? FIRST_REQUEST_CODE : requestCode + 1;
            pendingRequests.put(requestCode, new PendingRequest(context, permissions, callback));
        }
        // The fragment must be attached before it asks. commitNow attaches it synchronously;
        // Fragment.requestPermissions on a detached fragment throws IllegalStateException.
        Fragment fragment = new AnswerFragment();
        ((Activity) context).getFragmentManager().beginTransaction().add(fragment, "super_permission_" + requestCode).commitNow();
        fragment.requestPermissions(denied.toArray(new String[denied.size()]), requestCode);
    }

    /**
     * Hands the system's answer to the callback waiting under requestCode. Returns false when no
     * request of this class waits under that code.
     */
    public static boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PendingRequest request;
        synchronized (pendingRequests) {
            // Removing the entry makes a second answer under the same code return false.
            request = pendingRequests.remove(requestCode);
        }
        if (request == null) {
            return false;
        }
        Map<String, Boolean> answers = new HashMap<String, Boolean>();
        // An interrupted request delivers empty arrays. answers then stays empty and every
        // permission falls back to its current state.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            answers.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        request.callback.onFinished(buildResults(request.context, request.permissions, answers));
        return true;
    }

    /**
     * The answer given for a permission where there is one, its current state otherwise.
     */
    private static List<PermissionResult> buildResults(Context context, List<String> permissions,
                                                       Map<String, Boolean> answers) {
        List<PermissionResult> results = new ArrayList<PermissionResult>();
        for (String permission : permissions) {
            Boolean answer = answers == null ? null : answers.get(permission);
            // A permission with no answer, or every permission when answers is null, is checked
            // again now.
            boolean granted = answer != null ? answer : isPermissionGranted(context, permission);
            results.add(new PermissionResult(permission, granted));
        }
        return results;
    }

    /**
     * Asks on the Activity's behalf and receives the answer itself, then leaves the Activity.
     */
    public static class AnswerFragment extends Fragment {
        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // commitAllowingStateLoss, since the answer may arrive after the Activity saved its
            // state, where commit would throw.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Holds the Activity and the full permission list until the answer arrives.
     */
    private static class PendingRequest {
        final Context context;
        final List<String> permissions;
        final IMultiplePermissionsRequestCallback callback;

        PendingRequest(Context context, List<String> permissions, IMultiplePermissionsRequestCallback callback) {
            this.context = context;
            this.permissions = permissions;
            this.callback = callback;
        }
    }
}
