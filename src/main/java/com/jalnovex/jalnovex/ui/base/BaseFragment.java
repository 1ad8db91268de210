package com.jalnovex.jalnovex.ui.base;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.jalnovex.jalnovex.R;

/**
 * Base of the app's older Java fragments (results, bookmarks): toolbar, child fragments and device helpers.
 */
public abstract class BaseFragment extends Fragment {

    /** A host that shows a pushed fragment (a detail over a list). */
    public interface FragmentNavigation {
        void pushFragment(Fragment fragment);
    }

    /** The host activity when it implements FragmentNavigation, else null. */
    protected FragmentNavigation fragmentNavigation;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FragmentNavigation) {
            fragmentNavigation = (FragmentNavigation) context;
        }
    }

    /** The activity this fragment is attached to, or null. */
    public Activity getLifecycleActivity() {
        return getActivity();
    }

    public void setToolbar(Toolbar toolbar) {
        if (getActivity() instanceof AppCompatActivity && toolbar != null) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        }
    }

    /** Puts the fragment into a container of this fragment's own view. */
    public void addFragment(Activity activity, int containerId, Fragment fragment) {
        if (activity == null || fragment == null) {
            return;
        }
        getChildFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    public boolean isTablet() {
        return getResources().getBoolean(R.bool.isTablet);
    }
}
