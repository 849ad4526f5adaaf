/*
 * Shows photos from the PhotoDataDelegate singleton as a grid of square cells. Tapping a photo
 * selects or deselects it, and selected photos display their selection order. The delegate
 * supplies the item count, the display path for each position and the selection state. The adapter
 * keeps only sizing values and the context. Each accepted tap updates the delegate and rebinds
 * every cell so that all order numbers stay consistent.
 */
package com.talterel.map.cn.feed.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.util.PhotoDataDelegate;
import com.talterel.map.cn.common.view.CheckableLinearLayout;
import com.talterel.map.cn.databinding.GridItemPhotoRowMultiphotoBinding;
import com.talterel.map.cn.feed.fragment.FeedEditPhotoSelectListFragment;

public class FeedEditPhotoSelectListAdapter extends RecyclerView.Adapter{

    public static final int COLUMNS = 3;
    public static final int COLUMNS_LAND = 5;

    private int mColumns;

    private Context mContext;
    private FeedEditPhotoSelectListFragment mFragment;

    public FeedEditPhotoSelectListAdapter() {
    }

    public FeedEditPhotoSelectListAdapter(FeedEditPhotoSelectListFragment feedEditPhotoSelectListFragment) {
        mFragment = feedEditPhotoSelectListFragment;
        // Context comes from the fragment at construction and is needed later for sizing,
        // resources and Glide.
        mContext = mFragment.getContext();
    }

    private RelativeLayout.LayoutParams mGridItemLayoutParams;

    /**
     * Builds one square LayoutParams whose width and height are both the screen width divided by
     * the column count, and reuses that same instance for every cell. On a 1080-pixel-wide
     * portrait screen each cell is 1080 / 3 = 360 pixels.
     */
    public RelativeLayout.LayoutParams getGridItemLayoutParams() {
        if (mGridItemLayoutParams == null) {
            int width = mContext.getResources().getDisplayMetrics().widthPixels;
            mGridItemLayoutParams = new RelativeLayout.LayoutParams(width / getColumns(), width / getColumns());
        }
        return mGridItemLayoutParams;
    }

    public int getColumns() {
        // Computed once, as 3 columns in portrait and 5 otherwise, and kept for the adapter's
        // lifetime. A rotation therefore only takes effect with a new adapter.
        if (mColumns == 0) {
            mColumns = mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? COLUMNS : COLUMNS_LAND;
        }
        return mColumns;
    }

    private GridItemPhotoRowMultiphotoBinding binding;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_photo_row_multiphoto, parent, false);
        binding = GridItemPhotoRowMultiphotoBinding.bind(view);

        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder baseHolder, int position) {
        final ViewHolder holder = (ViewHolder)baseHolder;

        final PhotoDataDelegate delegate = PhotoDataDelegate.getInstance();

        holder.imageView.setLayoutParams(getGridItemLayoutParams());

        // The rotated path is displayed as a local file URI, while the selection below is keyed by
        // the original path for the same position.
        Glide.with(mContext)
                .load("file://" + delegate.getRotated(position))
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.image_icon)
                        .error(R.drawable.image_icon)).into(holder.imageView);

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle comes first so that isChecked reflects the state the user just asked
                // for.
                holder.checkableLinearLayout.toggle();

                final PhotoDataDelegate delegate = PhotoDataDelegate.getInstance();

                // Toggle Not Checked
                if(!delegate.canCheck() && holder.checkableLinearLayout.isChecked()) {
                    // When the delegate refuses more selections and this tap just checked the
                    // cell, the check is undone and nothing is recorded. Unchecking always goes
                    // through.
                    holder.checkableLinearLayout.setChecked(false);
                    return;
                }

                // Records the new state under the original path, and the delegate keeps the
                // selection order.
                delegate.checked(delegate.getOriginal(position), holder.checkableLinearLayout.isChecked());

                // Every cell is rebound, not just this one, because removing a selection can shift
                // the order numbers of the others.
                notifyDataSetChanged();

            }
        });

        // -1 means unselected. Any other value is the zero-based selection order, which is shown
        // one-based, so the first photo picked reads 1.
        int cnt = delegate.getCheckedIndex(delegate.getOriginal(position));
        if(cnt > -1) {
            holder.checkableLinearLayout.setChecked(true);
            holder.checkableLinearLayout.setVisibility(View.VISIBLE);
            holder.imageViewLay.setBackground(mContext.getResources().getDrawable(R.drawable.bg_photoselect_rectangle));
            holder.textView.setText(String.valueOf(cnt + 1));
        }else{
            holder.checkableLinearLayout.setChecked(false);
            holder.checkableLinearLayout.setVisibility(View.GONE);
            holder.imageViewLay.setBackground(null);
            holder.textView.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the delegate, so the grid follows whatever image list the
        // delegate currently holds.
        return PhotoDataDelegate.getInstance().getImageList().size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * GridItemPhotoRowMultiphoto ViewHolder
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout imageViewLay = binding.imageViewLay;
        ImageView imageView = binding.imageView1;
        CheckedTextView textView = binding.checkText1;
        CheckableLinearLayout checkableLinearLayout = binding.checkparent1;

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

}
