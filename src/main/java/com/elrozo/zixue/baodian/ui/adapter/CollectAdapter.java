/*
 * Lists collected Topics as numbered text rows and reports the tapped row's position to one
 * optional listener.
 */
package com.elrozo.zixue.baodian.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrozo.zixue.baodian.R;
import com.elrozo.zixue.baodian.ui.entity.Topic;

import java.util.List;

/**
 * One row per collected question, showing its text.
 */
public class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.ViewHolder> {

    private final Context mContext;
    private List<Topic> mList;
    private OnClickListener mListener;

    public CollectAdapter(Context context, List<Topic> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Only swaps the list; the caller must call notifyDataSetChanged to redraw.
     */
    public void setAdapter(List<Topic> list) {
        mList = list;
    }

    public void setOnListener(OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_collect, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Numbering starts at 1, so position 0 shows "1. " before the question text.
        holder.mTvQuestion.setText((position + 1) + ". " + mList.get(position).getQuestion());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is read when the click happens, since the row may have moved
                    // since binding; during a removal it can be RecyclerView.NO_POSITION.
                    mListener.onClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvQuestion;

        ViewHolder(View itemView) {
            super(itemView);
            // The root of item_collect must be a TextView, or this cast throws.
            mTvQuestion = (TextView) itemView;
        }
    }

    public interface OnClickListener {
        void onClick(int position);
    }
}
