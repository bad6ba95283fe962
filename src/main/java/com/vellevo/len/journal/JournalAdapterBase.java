/*
 * Backs a RecyclerView list of saved spreads. For each position, onBindViewHolder finds a display
 * name by matching the saved spread's tag against spreadModels. It then loads a screenshot bitmap
 * from file or from the default drawable, and passes both with the timestamp to
 * JournalViewHolder.bind. Row and delete taps go to optional callbacks, which are read when the
 * tap happens and cleared when the adapter is detached. setJournalItems swaps the whole list and
 * rebinds every row, and savedSpreadName is the method subclasses override to change labels.
 */
package com.vellevo.len.journal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vellevo.len.R;
import com.vellevo.len.common.ImageUtils;
import com.vellevo.len.extensions.LongKt;
import com.vellevo.len.models.SavedSpreadModel;
import com.vellevo.len.models.SpreadModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class JournalAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only to load the screenshot file and to decode the fallback drawable.
     */
    private Context context;
    /**
     * Optional tap callbacks; while one is null, that tap does nothing.
     */
    private Function1<? super SavedSpreadModel, Unit> itemOnClick;
    private Function1<? super SavedSpreadModel, Unit> itemOnDelete;
    /**
     * May be null, in which case the list shows no rows.
     */
    private List<SavedSpreadModel> journalItems;
    /**
     * Catalogue searched by tag to name each saved spread.
     */
    private List<SpreadModel> spreadModels;

    /**
     * Holds the four child views of one row, looked up once when the holder is made so that
     * binding does no findViewById calls.
     */
    public static final class JournalViewHolder extends RecyclerView.ViewHolder {
        public static final Companion Companion = new Companion(null);
        private final ImageView spreadDeleteImageView;
        private final ImageView spreadIconImageView;
        private final TextView spreadNameTextView;
        private final TextView spreadDateTextView;
        private final View view;

        public static final class Companion {
            private Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final JournalViewHolder create(ViewGroup viewGroup) {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // attachToRoot is false because RecyclerView adds the row itself; the parent is
                // still passed so that the layout's own layout params are applied.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_journal_spread, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view, "view");
                return new JournalViewHolder(view);
            }
        }

        public JournalViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.view = view;
            // Each checkNotNullExpressionValue throws if the inflated layout lacks that id, so a
            // layout missing a view fails here rather than at bind time.
            View spreadIcon = view.findViewById(R.id.SavedSpread_spreadIcon);
            Intrinsics.checkNotNullExpressionValue(spreadIcon, "view.findViewById(R.id.SavedSpread_spreadIcon)");
            this.spreadIconImageView = (ImageView) spreadIcon;
            View spreadName = view.findViewById(R.id.SavedSpread_spreadName);
            Intrinsics.checkNotNullExpressionValue(spreadName, "view.findViewById(R.id.SavedSpread_spreadName)");
            this.spreadNameTextView = (TextView) spreadName;
            View spreadDate = view.findViewById(R.id.SavedSpread_spreadDate);
            Intrinsics.checkNotNullExpressionValue(spreadDate, "view.findViewById(R.id.SavedSpread_spreadDate)");
            this.spreadDateTextView = (TextView) spreadDate;
            View deleteIcon = view.findViewById(R.id.SavedSpread_deleteIcon);
            Intrinsics.checkNotNullExpressionValue(deleteIcon, "view.findViewById(R.id.SavedSpread_deleteIcon)");
            this.spreadDeleteImageView = (ImageView) deleteIcon;
        }

        public final void bind(Bitmap bitmap, String name, long timestamp) {
            Intrinsics.checkNotNullParameter(bitmap, "savedSpreadScreenshot");
            // The placeholder spread_default shows in the icon until Glide has loaded the bitmap.
            Glide.with(this.view).load(bitmap).placeholder(R.drawable.spread_default).into(this.spreadIconImageView);
            this.spreadNameTextView.setText(name);
            // timestamp is in seconds; LongKt converts it to milliseconds before formatting.
            this.spreadDateTextView.setText(LongKt.toDateString(timestamp));
        }

        public final ImageView getSpreadDeleteImageView() {
            return this.spreadDeleteImageView;
        }
    }

    public JournalAdapterBase(List<SavedSpreadModel> journalItems, Context context, List<SpreadModel> spreadModels) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(spreadModels, "spreadModels");
        // The lists are stored by reference, so changes made later through the caller's list show
        // up only on the next bind unless the adapter is notified.
        this.journalItems = journalItems;
        this.context = context;
        this.spreadModels = spreadModels;
    }

    /**
     * Linear search that returns the first model whose tag matches, or null when none does; with
     * duplicate tags the earliest entry wins.
     */
    private final SpreadModel findSpreadModelByTag(int tag) {
        SpreadModel next;
        Iterator<SpreadModel> it = this.spreadModels.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (next.getTag() == tag) {
                break;
            }
        }
        return next;
    }

    /**
     * The listener field is read when the tap happens, not when the row was bound, so a callback
     * set or cleared later still takes effect.
     */
    private static final void notifyDeleteClick(JournalAdapterBase journalAdapterBase, SavedSpreadModel savedSpreadModel, View view) {
        Intrinsics.checkNotNullParameter(journalAdapterBase, "this$0");
        Intrinsics.checkNotNullParameter(savedSpreadModel, "$savedSpread");
        Function1<? super SavedSpreadModel, Unit> listener = journalAdapterBase.itemOnDelete;
        if (listener != null) {
            listener.invoke(savedSpreadModel);
        }
    }

    private static final void notifyItemClick(JournalAdapterBase journalAdapterBase, SavedSpreadModel savedSpreadModel, View view) {
        Intrinsics.checkNotNullParameter(journalAdapterBase, "this$0");
        Intrinsics.checkNotNullParameter(savedSpreadModel, "$savedSpread");
        Function1<? super SavedSpreadModel, Unit> listener = journalAdapterBase.itemOnClick;
        if (listener != null) {
            listener.invoke(savedSpreadModel);
        }
    }

    /**
     * Entry point for AdapterClickListener (id 0): the same as tapping the row of savedSpreadModel.
     */
    public static void onItemClick(com.vellevo.len.journal.JournalAdapterBase journalAdapterBase, SavedSpreadModel savedSpreadModel, View view) {
        notifyItemClick(journalAdapterBase, savedSpreadModel, view);
    }

    /**
     * Falls back to decoding spread_default whenever there is no file name or the file load
     * returned null; the fallback is decoded again on every bind.
     */
    private final Bitmap savedSpreadScreenshot(SavedSpreadModel savedSpreadModel) {
        Bitmap screenshot;
        Bitmap defaultScreenshot;
        String screenShotFileName = savedSpreadModel.screenShotFileName();
        if (screenShotFileName != null) {
            screenshot = ImageUtils.INSTANCE.loadBitmapFromFile(this.context, screenShotFileName);
        } else {
            screenshot = null;
        }
        if (screenshot != null) {
            return screenshot;
        }
        defaultScreenshot = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.spread_default);
        // Throws if the resource cannot be decoded, so this method never returns null.
        Intrinsics.checkNotNullExpressionValue(defaultScreenshot, "decodeResource(context.r\u2026.drawable.spread_default)");
        return defaultScreenshot;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked for a position in
        // that case.
        List<SavedSpreadModel> list = this.journalItems;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public final Function1<SavedSpreadModel, Unit> getItemOnClick() {
        // The unchecked cast narrows the stored wildcard type for callers.
        return (Function1<SavedSpreadModel, Unit>) this.itemOnClick;
    }

    public final Function1<SavedSpreadModel, Unit> getItemOnDelete() {
        return (Function1<SavedSpreadModel, Unit>) this.itemOnDelete;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<SavedSpreadModel> list = this.journalItems;
        if (list != null) {
            // position comes from RecyclerView and stays below getItemCount(), which is the size
            // of this same list.
            SavedSpreadModel savedSpreadModel = list.get(position);
            // Holders of any other type are left unbound; onCreateViewHolder creates only
            // JournalViewHolder.
            if (holder instanceof JournalViewHolder) {
                String name = savedSpreadName(savedSpreadModel);
                JournalViewHolder journalViewHolder = (JournalViewHolder) holder;
                journalViewHolder.bind(savedSpreadScreenshot(savedSpreadModel), name, savedSpreadModel.getTimestamp());
                // Listeners are reset on every bind because holders are recycled; each lambda
                // captures the model bound now, so a reused row cannot report an earlier item.
                holder.itemView.setOnClickListener(view -> notifyItemClick(this, savedSpreadModel, view));
                journalViewHolder.getSpreadDeleteImageView().setOnClickListener(view -> notifyDeleteClick(this, savedSpreadModel, view));
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return JournalViewHolder.Companion.create(viewGroup);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Clearing the callbacks drops the adapter's references to whoever registered them; after
        // reattaching they must be set again, or taps are ignored.
        this.itemOnClick = null;
        this.itemOnDelete = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public String savedSpreadName(SavedSpreadModel savedSpreadModel) {
        Intrinsics.checkNotNullParameter(savedSpreadModel, "savedSpread");
        // Returns null when no spread model has the saved spread's tag; JournalAdapter overrides
        // this method to prefix user names.
        SpreadModel spreadModel = findSpreadModelByTag(savedSpreadModel.getSpread_tag());
        if (spreadModel != null) {
            return spreadModel.getName();
        }
        return null;
    }

    public final void setItemOnClick(Function1<? super SavedSpreadModel, Unit> itemOnClick) {
        this.itemOnClick = itemOnClick;
    }

    public final void setItemOnDelete(Function1<? super SavedSpreadModel, Unit> itemOnDelete) {
        this.itemOnDelete = itemOnDelete;
    }

    public final void setJournalItems(List<SavedSpreadModel> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.journalItems = items;
        // notifyDataSetChanged makes RecyclerView rebind every row from the new list.
        notifyDataSetChanged();
    }
}
