/*
 * Builds an editable copy of the stored asset sections, narrowed to one asset type when one was
 * given, as two parallel lists: the sections and their enabled flags. Handle drags and switch taps
 * edit both lists at the same index and raise a dirty flag. The back-button callback is the only
 * place that reads the flag; it builds the upload from the lists' current order. The upload's
 * success posts a sticky RefreshSectionsEvent, so a subscriber that registers later still receives
 * it.
 */
package com.renlenor.mybuilder.features.media_list;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.features.main.viewmodel.RefreshSectionsEvent;
import com.renlenor.mybuilder.interfaces.OnBackPressedListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Lets the user reorder (drag the handle) and show or hide (switch) the sections of the Tools tab.
 * Leaving the screen sends the order and the enabled flags to asset_sections/set_user_sort_order
 * when they changed; once the server has them, the Tools tab reloads its sections.
 */
public class AssetPreferencesFragment extends BaseFragment implements OnBackPressedListener {

    /**
     * Argument key for the asset type filter; onCreateView reads it back.
     */
    private static final String ARGS_SECTION_TYPE = "section_type";

    /**
     * mSections and mEnabled are parallel: index i of one always describes index i of the other,
     * so every swap and every set must touch both. This screen never writes the switch state onto
     * the AssetSection objects themselves.
     */
    private final List<AssetSection> mSections = new ArrayList<>();
    private final List<Boolean> mEnabled = new ArrayList<>();
    /**
     * Set by any move or toggle and cleared once a save is started; while it is false, leaving the
     * screen sends nothing.
     */
    private boolean mChanged = false;

    /**
     * Held as a field so each row's handle in the adapter can start a drag on it.
     */
    private ItemTouchHelper mTouchHelper;

    /**
     * @param sectionType kept in the arguments; null lists every stored section.
     */
    public static AssetPreferencesFragment newInstance(@Nullable String sectionType) {
        AssetPreferencesFragment fragment = new AssetPreferencesFragment();
        Bundle args = new Bundle();
        // A null type is stored as null and read back as null, which onCreateView treats as no
        // filter.
        args.putString(ARGS_SECTION_TYPE, sectionType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_asset_preferences, container, false);

        Toolbar toolbar = root.findViewById(R.id.main_toolbar);
        toolbar.setBackgroundColor(Color.parseColor(ThemeManager.M_APP_BACKGROUND()));
        toolbar.setTitleTextColor(Color.parseColor(ThemeManager.M_TITLE_TEXT()));
        toolbar.setTitle(LocalizationManager.translate(getString(R.string.asset_preferences_title)));
        // The toolbar becomes the action bar, with the up arrow, only when the host is an
        // AppCompatActivity.
        if (getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
        TextView description = root.findViewById(R.id.asset_preferences_description);
        description.setText(LocalizationManager.translate(getString(R.string.asset_preferences_description)));

        // Missing arguments and a null type both mean no filter. The match ignores case, so a type
        // of "Video" keeps a section whose lowercase type is "video".
        String sectionType = getArguments() != null ? getArguments().getString(ARGS_SECTION_TYPE) : null;
        // Cleared first because the fields outlive the view: a second onCreateView on the same
        // instance rebuilds from the store instead of appending duplicates.
        mSections.clear();
        mEnabled.clear();
        // The lists start in the order getAllItems returns, and that order becomes the sort order
        // sent back if nothing is moved.
        for (AssetSection section : App.getDataManager().getAllItems(AssetSection.class)) {
            if (sectionType == null || sectionType.equalsIgnoreCase(section.getAssetTypeLowerCase())) {
                mSections.add(section);
                mEnabled.add(section.isEnabled());
            }
        }

        RecyclerView list = root.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        SectionsAdapter adapter = new SectionsAdapter();
        list.setAdapter(adapter);

        // Drags go up and down only. The swipe directions are 0, so rows cannot be swiped away,
        // which is why onSwiped is empty.
        mTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // onMove runs each time the dragged row passes a neighbour, so a long drag is a
                // chain of adjacent swaps. Dragging A from row 0 to row 2 of [A, B, C] swaps 0 and
                // 1, then 1 and 2, leaving [B, C, A].
                int from = viewHolder.getBindingAdapterPosition();
                int to = target.getBindingAdapterPosition();
                Collections.swap(mSections, from, to);
                // Swapping the flags together with the sections keeps each switch value with its
                // section.
                Collections.swap(mEnabled, from, to);
                // notifyItemMoved, rather than a full refresh, keeps the dragged view attached so
                // the drag goes on.
                adapter.notifyItemMoved(from, to);
                mChanged = true;
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Dragging starts from the handle only, so the switch stays easy to tap.
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });
        mTouchHelper.attachToRecyclerView(list);
        return root;
    }

    @Override
    public void onBackButtonPressed() {
        // With no move or toggle since the last save, no request is made.
        if (mChanged) {
            saveSortOrder();
        }
    }

    /**
     * Sends {"asset_sections": [{"id", "sort_order", "enabled"}]} in the shown order. The request
     * outlives this screen; on success the Tools tab is told to reload its sections.
     */
    private void saveSortOrder() {
        JSONArray sections = new JSONArray();
        try {
            // sort_order is the list index, so the sent orders are always 0 to n-1 with no gaps,
            // whatever values the sections had before.
            for (int i = 0; i < mSections.size(); i++) {
                JSONObject item = new JSONObject();
                item.put("id", mSections.get(i).getId());
                item.put("sort_order", i);
                item.put("enabled", mEnabled.get(i));
                sections.put(item);
            }
            JSONObject body = new JSONObject();
            body.put("asset_sections", sections);
            // RequestBody.create encodes the JSON text as UTF-8 with the given media type.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body.toString());
            // The call runs on the io scheduler with no observeOn, so the sticky event is posted
            // from that thread. A failure is only printed.
            App.getApiManager().getApiService().sortAssetSections(requestBody)
                    .subscribeOn(Schedulers.io())
                    .subscribe(status -> EventBus.getDefault().postSticky(new RefreshSectionsEvent(true)),
                            Throwable::printStackTrace);
        } catch (JSONException e) {
            // A JSONException while building the body stops before any request is made.
            e.printStackTrace();
        }
        // Cleared as soon as the request is started, so another back press before the answer sends
        // nothing more.
        mChanged = false;
    }

    /**
     * Reads the fragment's lists directly; an adapter position is an index into both of them.
     */
    private class SectionsAdapter extends RecyclerView.Adapter<SectionHolder> {

        @NonNull
        @Override
        public SectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SectionHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_asset_preference, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SectionHolder holder, int position) {
            AssetSection section = mSections.get(position);
            holder.title.setText(section.getTitle());
            holder.title.setTextColor(Color.parseColor(ThemeManager.M_TITLE_TEXT()));
            // The old listener is removed before setChecked. Otherwise setting a recycled row's
            // switch to this item's value would fire the previous item's listener, write a flag at
            // the wrong index and mark the screen changed.
            holder.enabled.setOnCheckedChangeListener(null);
            holder.enabled.setChecked(mEnabled.get(position));
            holder.enabled.setOnCheckedChangeListener((button, checked) -> {
                // The position is read at tap time, not captured at bind, because drags move rows
                // without rebinding them. It is NO_POSITION while the row is not laid out, and the
                // tap is then ignored.
                int current = holder.getBindingAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    mEnabled.set(current, checked);
                    mChanged = true;
                }
            });
            // The drag starts at the first touch on the handle. Returning false lets the event go
            // on to the view's other handlers.
            holder.handle.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    mTouchHelper.startDrag(holder);
                }
                return false;
            });
        }

        @Override
        public int getItemCount() {
            return mSections.size();
        }
    }

    private static class SectionHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final SwitchCompat enabled;
        final ImageView handle;

        SectionHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.section_title);
            enabled = itemView.findViewById(R.id.section_enabled);
            handle = itemView.findViewById(R.id.section_handle);
        }
    }
}
