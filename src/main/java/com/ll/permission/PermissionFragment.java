/*
 * Uses a view-less platform fragment (android.app.Fragment, not AndroidX) added to the host
 * activity. request stores the permissions and both callbacks on a new instance, onCreate asks the
 * system, and onRequestPermissionsResult removes the fragment and runs exactly one callback. The
 * callbacks live only in fields, so an instance the framework re-creates has none; onCreate then
 * removes it without asking.
 */
package com.ll.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.List;

/** A fragment without a view that asks the system for permissions and reports the answer once. */
public class PermissionFragment extends Fragment {
    private static final String TAG = "com.ll.permission.request";
    private String[] permissions;
    private Runnable granted;
    private Runnable denied;

    /** Runs granted at once when every permission is held, else asks for them and runs granted or denied. */
    public static void request(Context context, List<String> permissions, Runnable granted, Runnable denied) {
        // The context must be an Activity or wrap one. A themed wrapper unwraps to its activity,
        // but an application context unwraps to a base context that is not an Activity, and the
        // cast throws ClassCastException.
        Activity activity = activityOf(context);
        if (allGranted(activity, permissions)) {
            granted.run();
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions.toArray(new String[0]);
        fragment.granted = granted;
        fragment.denied = denied;
        // commitAllowingStateLoss lets the fragment be added even after the activity has saved its
        // state.
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    public static boolean allGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            // One missing permission is enough to answer false; an empty list answers true.
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        } else {
            requestPermissions(permissions, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] asked, int[] results) {
        // The fragment is removed before the callbacks run, so a callback that asks again adds a
        // fresh instance.
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        for (int result : results) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                denied.run();
                return;
            }
        }
        // An empty results array, which the system gives when the request is interrupted, counts
        // as a refusal.
        if (results.length > 0) {
            granted.run();
        } else {
            denied.run();
        }
    }
}
