package com.drarono.yilukuaipin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarono.yilukuaipin.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked images. While enabled, each image has a delete button and an add cell follows the
 * images until selectMax is reached; tapping it calls onAddPicClick. When not enabled the grid only
 * shows the images. The adapter keeps the list it is given, so callers add to that list and call
 * notifyDataSetChanged.
 */
public class GridImageMoreAdapter extends RecyclerView.Adapter<GridImageMoreAdapter.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private Context mContext;
    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private boolean enable = true;
    private onAddPicClickListener mOnAddPicClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageMoreAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public GridImageMoreAdapter(Context context, onAddPicClickListener mOnAddPicClickListener, boolean enable) {
        this(context, mOnAddPicClickListener);
        this.enable = enable;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        if (enable && list.size() < selectMax) {
            return list.size() + 1;
        }
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_grid_image_more, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            Glide.with(mContext).clear(holder.imageIv);
            holder.imageIv.setImageResource(R.drawable.grid_image_add);
            holder.deleteIv.setVisibility(View.GONE);
            holder.imageIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            return;
        }
        holder.imageIv.setOnClickListener(null);
        holder.deleteIv.setVisibility(enable ? View.VISIBLE : View.GONE);
        holder.deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    // Removing can bring the add cell back, so the whole grid is rebound.
                    notifyDataSetChanged();
                }
            }
        });
        Glide.with(mContext)
                .load(getShowPath(list.get(position)))
                .apply(new RequestOptions().centerCrop().placeholder(R.color.flash_bg_color))
                .into(holder.imageIv);
    }

    /**
     * After upload the callers put the image's URL in the compress path, so that path is shown
     * first; otherwise the cropped file, then the original.
     */
    private String getShowPath(LocalMedia media) {
        if (!TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        return media.getPath();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageIv;
        ImageView deleteIv;

        ViewHolder(View itemView) {
            super(itemView);
            imageIv = itemView.findViewById(R.id.gridImageIv);
            deleteIv = itemView.findViewById(R.id.gridImageDeleteIv);
        }
    }
}
