/*
 * Wires ZUIServiceSelectorFragment up at runtime. It injects the string resource and the remote
 * configuration, inflates the serviceselector_fragment layout, and binds the buttons and their
 * click listeners once the view exists. The alert methods are routed to the main thread and
 * retriveConfiguration to BackgroundExecutor. The call order is onCreate, init_ (which registers
 * the listener), onCreateView, onViewCreated, then onViewChanged. findViewById returns null until
 * onCreateView has stored the content view.
 */
package com.jalnovex.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.jalnovex.core.configurations.ZRemoteConfiguration_;
import com.jalnovex.jalnovex.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ZUIServiceSelectorFragment_
    extends ZUIServiceSelectorFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is installed as the current one while init_ registers the
        // listener with it. The previous notifier is then restored so other instances keep their
        // own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the injected fields are already set when the base
        // class's creation code runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Lookups search only this fragment's own view; before onCreateView has stored it, every
        // lookup yields null.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fragment's default onCreateView returns null, so normally the layout is inflated here.
        // attachToRoot is false because the framework attaches the view to the container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.serviceselector_fragment, container, false);
        }
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // getActivity() is available here because a fragment's onCreate runs after it has been
        // attached to its activity.
        Resources resources_ = this.getActivity().getResources();
        extraCurrentForm = resources_.getString(R.string.extraCurrentForm);
        mZRemoteConfiguration = ZRemoteConfiguration_.getInstance_(this.getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifying after super lets onViewChanged find the buttons in the view that was just
        // created.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ZUIServiceSelectorFragment_.FragmentBuilder_ builder() {
        return new ZUIServiceSelectorFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The casts assume these ids are Buttons. A missing id leaves its field null, and the null
        // checks below skip attaching its listener.
        mActionCarLayout = ((Button) hasViews.findViewById(R.id.action_car));
        mActionHotelsLayout = ((Button) hasViews.findViewById(R.id.action_hotel));
        mActionFlightLayout = ((Button) hasViews.findViewById(R.id.action_flight));
        View view_action_hotel = hasViews.findViewById(R.id.action_hotel);
        if (view_action_hotel!= null) {
            // Each listener forwards to the base click handler, which runs the availability checks
            // before opening a form.
            view_action_hotel.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ZUIServiceSelectorFragment_.this.actionHotelClicked();

                }

            }
            );
        }
        View view_action_car = hasViews.findViewById(R.id.action_car);
        if (view_action_car!= null) {
            view_action_car.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ZUIServiceSelectorFragment_.this.actionCarClicked();

                }

            }
            );
        }
        View view_action_flight = hasViews.findViewById(R.id.action_flight);
        if (view_action_flight!= null) {
            view_action_flight.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ZUIServiceSelectorFragment_.this.actionFlightClicked();

                }

            }
            );
        }
    }

    @Override
    public void showAlertServiceCarUnavailable(final Context context) {
        // On the main thread the alert runs directly; otherwise it is posted to handler_, which is
        // bound to the main looper, so the dialog is always built on the UI thread.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.showAlertServiceCarUnavailable(context);
        } else {
            handler_.post(new Runnable() {


                @Override
                public void run() {
                    ZUIServiceSelectorFragment_.super.showAlertServiceCarUnavailable(context);

                }

            }
            );
        }
    }

    @Override
    public void showAlertServiceUnavailable(final Context context) {
        // Uses the same main-thread dispatch as the car alert, here for the app-wide alert.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.showAlertServiceUnavailable(context);
        } else {
            handler_.post(new Runnable() {


                @Override
                public void run() {
                    ZUIServiceSelectorFragment_.super.showAlertServiceUnavailable(context);

                }

            }
            );
        }
    }

    @Override
    public void showAlertServiceHotelUnavailable(final Context context) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.showAlertServiceHotelUnavailable(context);
        } else {
            handler_.post(new Runnable() {


                @Override
                public void run() {
                    ZUIServiceSelectorFragment_.super.showAlertServiceHotelUnavailable(context);

                }

            }
            );
        }
    }

    @Override
    public void showAlertNetworkUnavailable(final Context context) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.showAlertNetworkUnavailable(context);
        } else {
            handler_.post(new Runnable() {


                @Override
                public void run() {
                    ZUIServiceSelectorFragment_.super.showAlertNetworkUnavailable(context);

                }

            }
            );
        }
    }

    @Override
    public void showAlertServiceFlightUnavailable(final Context context) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            super.showAlertServiceFlightUnavailable(context);
        } else {
            handler_.post(new Runnable() {


                @Override
                public void run() {
                    ZUIServiceSelectorFragment_.super.showAlertServiceFlightUnavailable(context);

                }

            }
            );
        }
    }

    @Override
    public void retriveConfiguration() {
        // The base refresh runs as a task on BackgroundExecutor, so the dialog's button returns
        // immediately.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    ZUIServiceSelectorFragment_.super.retriveConfiguration();
                } catch (Throwable e) {
                    // Any throwable from the refresh is passed to the default uncaught-exception
                    // handler instead of vanishing on the worker thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }

            }

        }
        );
    }

    /**
     * The builder holds an empty argument Bundle. build() returns a new fragment with it attached,
     * since arguments must be set before the fragment is added.
     */
    public static class FragmentBuilder_ {

        private Bundle args_;

        private FragmentBuilder_() {
            args_ = new Bundle();
        }

        public ZUIServiceSelectorFragment build() {
            ZUIServiceSelectorFragment_ fragment_ = new ZUIServiceSelectorFragment_();
            fragment_.setArguments(args_);
            return fragment_;
        }

    }

}
