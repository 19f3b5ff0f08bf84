/*
 * Robolectric tests of the permission helper's two entry points. The multi-permission test grants
 * one of two permissions and checks four things. The started request names only the other
 * permission, and a result with a foreign request code is refused. The real answer reports both
 * permissions in request order, and afterwards the request's tagged fragment is gone. The
 * single-permission test checks that an already granted permission is answered synchronously, with
 * no request made.
 */
package cn.mibetia.supersdk.util.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {
    private static final String PHONE = Manifest.permission.READ_PHONE_STATE;
    private static final String CAMERA = Manifest.permission.CAMERA;
    /**
     * These are the extra keys the platform's permission request intent uses for the asked names
     * and, in its answer, the grant codes; the test reads the first and fakes both.
     */
    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    @Test
    public void asksOnlyForMissingPermissionsAndRoutesTheAnswerByRequestCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(PHONE);
        // Each callback result is collected as "permission=granted " text, so one equality check
        // covers both order and values; staying empty means no answer has come yet.
        final StringBuilder results = new StringBuilder();
        PermissionHelper.requestPermissions(activity,
                Arrays.asList(new PermissionOps(PHONE), new PermissionOps(CAMERA)),
                new IMultiplePermissionsRequestCallback() {
                    @Override
                    public void onFinished(List<PermissionResult> list) {
                        for (PermissionResult r : list) {
                            results.append(r.getPermission()).append('=').append(r.isGranted()).append(' ');
                        }
                    }
                });
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // PHONE is already granted, so only CAMERA may appear in the request.
        assertEquals(Arrays.asList(CAMERA), Arrays.asList(request.intent.getStringArrayExtra(NAMES)));
        // Nothing is answered while a permission is still pending.
        assertEquals("", results.toString());

        // A request code that is off by one must be rejected and must leave the pending request
        // unfinished.
        assertFalse(PermissionHelper.onRequestPermissionsResult(request.requestCode + 1, new String[]{CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED}));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(NAMES, new String[]{CAMERA}).putExtra(RESULTS, new int[]{PackageManager.PERMISSION_DENIED}));
        // Results follow the order of the requested list, and PHONE reports the earlier grant.
        assertEquals(PHONE + "=true " + CAMERA + "=false ", results.toString());
        // Queued main-looper work runs first; only then is the request's fragment expected to be
        // gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, activity.getFragmentManager().findFragmentByTag("super_permission_" + request.requestCode));
    }

    @Test
    public void grantedPermissionAnswersAtOnceWithoutAsking() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(PHONE);
        final PermissionResult[] answer = new PermissionResult[1];
        PermissionHelper.requestPermission(activity, new PermissionOps(PHONE), new IPermissionRequestCallback() {
            @Override
            public void onFinished(PermissionResult result) {
                answer[0] = result;
            }
        });
        assertTrue(answer[0].isGranted());
        // No permission request was made at all.
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());
    }
}
