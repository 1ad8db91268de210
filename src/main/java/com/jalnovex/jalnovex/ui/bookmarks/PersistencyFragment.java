/*
 * Shows persisted bookmark data in a list, with an empty-state placeholder and a toolbar trash
 * action that clears everything. Concrete subclasses supply the title, the empty-state text and
 * image, and the adapter, and must override the click callbacks, which otherwise throw. Data flows
 * from the view model's LiveData into the adapter, and the item count kept in counter decides both
 * whether the placeholder shows and whether the trash button is enabled. Deletions go through the
 * view model and apply their list, counter and menu changes on the UI thread.
 */
package com.jalnovex.jalnovex.ui.bookmarks;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.adapter.bookmarks.BookmarksAdapter;
import com.jalnovex.jalnovex.dagger.AppComponent;
import com.jalnovex.jalnovex.model.bookmark.flights.FlightBookmark;
import com.jalnovex.jalnovex.repository.media.MediaRepository;
import com.jalnovex.jalnovex.repository.notification.FareAlertRepository;
import com.jalnovex.jalnovex.ui.MainActivity;
import com.jalnovex.jalnovex.ui.base.BaseFragment;
import com.jalnovex.jalnovex.utils.callback.CompletionBlock;
import com.jalnovex.jalnovex.utils.callback.RecyclerViewClickListener;
import com.jalnovex.jalnovex.utils.decorator.ItemOffsetDecoration;
import com.jalnovex.jalnovex.viewmodel.BookmarksViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

public abstract class PersistencyFragment extends BaseFragment implements RecyclerViewClickListener {

    /**
     * Filled by the member injector in onCreate; these fields stay null if the fragment has no
     * activity at that moment.
     */
    @Inject BookmarksViewModel bookmarksViewModel;
    @Inject MediaRepository mediaRepository;
    @Inject FareAlertRepository fareAlertRepository;

    private RecyclerView persistencyRecyclerView;
    private TextView emptyPersistencyTitle;
    private ImageView emptyPersistencyImage;
    private LinearLayout persistencyPlaceholderContainer;
    private View rootView;
    /**
     * The subclass must assign title, emptyImage, emptyText and the adapter before the first
     * onCreateView, because init and configureViewElements read them.
     */
    public String title;
    public int emptyImage;
    public String emptyText;
    public BookmarksAdapter persistencyAdapter;
    /**
     * Number of items currently shown; 0 shows the placeholder and disables the trash button.
     */
    private int counter = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, which is where the trash button is added.
        setHasOptionsMenu(true);

        // Injection uses the application context; without an activity the injected fields stay
        // null.
        Context context = getActivity() == null ? null : getActivity().getApplicationContext();
        if (context != null) {
            AppComponent.from(context).inject(this);
        }
    }

    @Override
    public void onResume() {
        // On tablets the data is observed again on every resume, in addition to the subscription
        // made in onViewCreated.
        if(isTablet())
            getPersistedData();
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view hierarchy is built once and reused when the view is recreated, so view lookup
        // and init run only the first time.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.data_persistent_fragment, container, false);
            this.persistencyRecyclerView = this.rootView.findViewById(R.id.persistency_recycler_view);
            this.emptyPersistencyTitle = this.rootView.findViewById(R.id.empty_persistency_title);
            this.emptyPersistencyImage = this.rootView.findViewById(R.id.empty_persistency_image);
            this.persistencyPlaceholderContainer = this.rootView.findViewById(R.id.persistency_placeholder_container);
            // Stays hidden until the first data arrives and updateUI decides from counter.
            this.persistencyPlaceholderContainer.setVisibility(View.GONE);

            init();
        }

        // Runs on every view creation, so the toolbar title is set again each time the user
        // returns to this screen.
        if (getActivity() != null)
            ((MainActivity) getActivity()).updateToolbar(this.title, false);
        return this.rootView;
    }

    /**
     * Does nothing when the fragment is detached, which leaves the list without a layout manager
     * or adapter.
     */
    public void init() {
        if (getActivity() != null && getContext() != null) {
            configureViewElements();
            this.persistencyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            this.persistencyRecyclerView.setAdapter(this.persistencyAdapter);
            this.persistencyRecyclerView.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.horizontal_padding, R.dimen.horizontal_padding));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Subscribes with the view lifecycle owner, so updates stop when the view is destroyed.
        this.getPersistedData();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.trash_menu, menu);
        MenuItem trashToolbarButton = menu.findItem(R.id.trash_toolbar_button);
        if (trashToolbarButton != null) {
            // The menu state follows counter: for example, counter 3 gives an enabled button at
            // full alpha 255, and counter 0 a disabled one at alpha 125.
            trashToolbarButton.setEnabled(counter > 0);
            trashToolbarButton.getIcon().setAlpha(counter > 0 ? 255 : 125);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.trash_toolbar_button) {
            // The toolbar passes no completion, so choosing delete in the popup just clears the
            // data.
            this.openClearPopupMenu(null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void openClearPopupMenu(CompletionBlock<Boolean> completion) {
        if (getContext() != null && getActivity() != null) {
            // Anchors the popup to the trash button's view in the activity toolbar.
            View v = getActivity().findViewById(R.id.trash_toolbar_button);
            PopupMenu popupMenu = new PopupMenu(getContext(), v);
            popupMenu.inflate(R.menu.card_section_popup_menu);

            popupMenu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.delete) {
                    deleteAllData(completion);
                }
                // Returns false whatever was chosen, after starting the delete when the delete
                // item was picked.
                return false;
            });
            popupMenu.show();
        }
    }

    private void getPersistedData() {
        this.bookmarksViewModel.getDataListByService().observe(getViewLifecycleOwner(), dataList -> {
            if (dataList != null) {
                // counter is set before updateUI so the placeholder and menu reflect the new size;
                // null lists are ignored.
                this.counter = dataList.size();
                updateUI();
                this.persistencyAdapter.setDataList(dataList);
            }
        });
    }

    public void configureViewElements() {
        this.emptyPersistencyTitle.setText(emptyText);
        this.emptyPersistencyImage.setImageResource(emptyImage);
    }

    public void updateUI() {
        this.persistencyPlaceholderContainer.setVisibility(counter == 0 ?  View.VISIBLE : View.GONE);
        if (getActivity() != null) {
            // Makes onCreateOptionsMenu run again so the trash button picks up the new counter.
            getActivity().invalidateOptionsMenu();
        }
    }

    public void deleteAllData(CompletionBlock<Boolean> completion) {
        this.bookmarksViewModel.deleteAllDataByService(success -> {
            if (getActivity() != null) {
                // The callback may arrive on another thread, so the adapter and view changes are
                // posted to the UI thread. If the activity is gone, nothing runs and the
                // completion is not called.
                getActivity().runOnUiThread(() -> {
                    if (success) {
                        this.persistencyAdapter.setDataList(new ArrayList<>());
                        this.counter = 0;
                        this.updateUI();
                    }
                    if (completion != null) {
                        completion.onComplete(success);
                    }
                });
            }
        });
    }

    public void deletePersistableElement(int position, FlightBookmark object, CompletionBlock<Boolean> completion) {
        if (getContext() != null) {
            // Unlike deleteAllData, the completion here is called outside the UI-thread block, and
            // it is called even when the activity is gone.
            this.bookmarksViewModel.deleteObject(object, success -> {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        if (success) {
                            persistencyAdapter.removeItem(position);
                            // Recomputed from the adapter after the removal, so a list of 4 items
                            // becomes 3.
                            counter = persistencyAdapter.getItemCount();
                        }
                        // Also runs when the delete fails, refreshing the placeholder and menu
                        // from the unchanged counter.
                        updateUI();
                        persistencyAdapter.notifyChanges();
                    });
                }
                if (completion != null) {
                    completion.onComplete(success);
                }
            });
        }
    }

    /**
     * Hook that does nothing here; subclasses may override it.
     */
    public void updateData(Object data) {
        //To override on subclasses
    }

    /**
     * Subclasses must override both click callbacks; the base versions throw an Error when a row
     * or an accessory is tapped.
     */
    @Override public void recyclerViewListClicked(View v, int position) {
        throw new Error("This function must be override in subclasses!");
    }
    @Override public void recyclerViewAccessoryClicked(View v, Object object) {
        throw new Error("This function must be override in subclasses!");
    }

}
