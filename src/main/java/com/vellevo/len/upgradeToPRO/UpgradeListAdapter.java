/*
 * Renders a list of UpgradeItem rows in a RecyclerView using three row kinds: a title, plain text,
 * and image with text. Each item's own type value chooses the view holder in onCreateViewHolder.
 * onBindViewHolder then fills the holder and picks a top, middle or bottom background from the
 * row's index. Layout ids default to the item_upgrade_* layouts but can be supplied. Nested
 * Companion singletons hold the holder factories and the background lookup.
 */
package com.vellevo.len.upgradeToPRO;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellevo.len.R;

import java.util.List;

public final class UpgradeListAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Position codes passed to Companion.background; they mark where a row sits in the grouped
     * block that starts at index 1, not its adapter index.
     */
    public static final int ITEM_POSITION_TOP = 0;
    public static final int ITEM_POSITION_MIDDLE = 1;
    public static final int ITEM_POSITION_BOTTOM = 2;

    /**
     * View type codes; UpgradeItem.getType must return one of these, because they are handed
     * straight to RecyclerView as view types.
     */
    public static final int ITEM_VIEW_TYPE_TITLE = 0;
    public static final int ITEM_VIEW_TYPE_TEXTONLY = 1;
    public static final int ITEM_VIEW_TYPE_IMAGETEXT = 2;

    public static final Companion Companion = new Companion();

    /**
     * The reference is stored, not copied, and count, type and bind calls all read it again each
     * time, so the caller must keep it in step with any change notifications.
     */
    private final List<UpgradeItem> upgradeItems;
    private final Context context;
    private final int titleLayoutId;
    private final int textLayoutId;
    private final int imageTextLayoutId;

    /**
     * Custom layouts must still contain the ids each holder looks up (titleView, textView,
     * imageView), or findViewById yields null and binding fails on that view.
     */
    public UpgradeListAdapter(List<UpgradeItem> upgradeItems, Context context, int titleLayoutId, int textLayoutId, int imageTextLayoutId) {
        this.upgradeItems = upgradeItems;
        this.context = context;
        this.titleLayoutId = titleLayoutId;
        this.textLayoutId = textLayoutId;
        this.imageTextLayoutId = imageTextLayoutId;
    }

    public UpgradeListAdapter(List<UpgradeItem> upgradeItems, Context context) {
        this(
                upgradeItems,
                context,
                R.layout.item_upgrade_title,
                R.layout.item_upgrade_textonly,
                R.layout.item_upgrade_imagetext
        );
    }

    @Override
    public int getItemCount() {
        return upgradeItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the stored type unchanged; a value outside the three constants makes
        // onCreateViewHolder throw.
        return upgradeItems.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UpgradeItem upgradeItem = upgradeItems.get(position);

        // The holder's class, not the item's type, decides which fields are bound; only the
        // image-text holder also applies the item's drawable id.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).bind(upgradeItem.getText());
        } else if (holder instanceof TextOnlyViewHolder) {
            ((TextOnlyViewHolder) holder).bind(upgradeItem.getText());
        } else if (holder instanceof ImageTextViewHolder) {
            ((ImageTextViewHolder) holder).bind(upgradeItem.getText(), upgradeItem.getImageResource());
        }

        // Row 0 keeps its layout's own background, and rows from index 1 on form one grouped
        // block. With five items, index 1 is top, 2 and 3 are middle, and 4 is bottom. With two
        // items, index 1 is top because that test runs first.
        if (position > 0) {
            int itemPosition;
            if (position == 1) {
                itemPosition = ITEM_POSITION_TOP;
            } else if (position == upgradeItems.size() - 1) {
                itemPosition = ITEM_POSITION_BOTTOM;
            } else {
                itemPosition = ITEM_POSITION_MIDDLE;
            }
            // The drawable is resolved through the context stored in the adapter on every bind.
            holder.itemView.setBackground(context.getDrawable(Companion.background(itemPosition)));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        switch (viewType) {
            case ITEM_VIEW_TYPE_TITLE:
                return TitleViewHolder.Companion.create(parent, titleLayoutId);
            case ITEM_VIEW_TYPE_TEXTONLY:
                return TextOnlyViewHolder.Companion.create(parent, textLayoutId);
            case ITEM_VIEW_TYPE_IMAGETEXT:
                return ImageTextViewHolder.Companion.create(parent, imageTextLayoutId);
            default:
                // Any view type other than the three constants ends here.
                throw new ClassCastException("Unknown viewType " + viewType);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Maps a position code to a drawable; any code other than top or bottom, including values
         * out of range, gets the middle drawable.
         */
        public final int background(int itemPosition) {
            int drawable;
            switch (itemPosition) {
                case ITEM_POSITION_TOP:
                    drawable = R.drawable.background_upgradeitem_top;
                    break;
                case ITEM_POSITION_BOTTOM:
                    drawable = R.drawable.background_upgradeitem_bottom;
                    break;
                default:
                    drawable = R.drawable.background_upgradeitem_middle;
                    break;
            }
            return drawable;
        }
    }

    /**
     * Finds its image and text views once at construction, so bind only sets values on them.
     */
    public static final class ImageTextViewHolder extends RecyclerView.ViewHolder {
        public static final Companion Companion = new Companion();

        private final ImageView imageView;
        private final TextView textView;

        public ImageTextViewHolder(View view) {
            super(view);

            View findViewById = view.findViewById(R.id.imageView);
            imageView = (ImageView) findViewById;
            findViewById = view.findViewById(R.id.textView);
            textView = (TextView) findViewById;
        }

        public final void bind(String text, int imageResource) {
            textView.setText(text);
            imageView.setImageResource(imageResource);
        }

        public static final class Companion {
            private Companion() {
            }

            public final ImageTextViewHolder create(
                    ViewGroup parent,
                    int layoutId
            ) {
                // attachToRoot is false so the parent's layout params apply while RecyclerView
                // adds the view itself.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                return new ImageTextViewHolder(inflate);
            }
        }
    }

    public static final class TextOnlyViewHolder
            extends RecyclerView.ViewHolder {
        public static final Companion Companion = new Companion();

        private final TextView textView;

        public TextOnlyViewHolder(View view) {
            super(view);

            View findViewById = view.findViewById(R.id.textView);
            textView = (TextView) findViewById;
        }

        public final void bind(String text) {
            textView.setText(text);
        }

        public static final class Companion {
            private Companion() {
            }

            public final TextOnlyViewHolder create(ViewGroup parent, int layoutId) {
                View inflate = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                return new TextOnlyViewHolder(inflate);
            }
        }
    }

    public static final class TitleViewHolder
            extends RecyclerView.ViewHolder {
        public static final Companion Companion = new Companion();

        private final TextView textView;

        public TitleViewHolder(View view) {
            super(view);

            // Title rows look up titleView rather than textView, so the title layout must define
            // that id.
            View findViewById = view.findViewById(R.id.titleView);
            textView = (TextView) findViewById;
        }

        public final void bind(String text) {
            textView.setText(text);
        }

        public static final class Companion {
            private Companion() {
            }

            public final TitleViewHolder create(ViewGroup parent, int layoutId) {
                View inflate = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                return new TitleViewHolder(inflate);
            }
        }
    }

}
