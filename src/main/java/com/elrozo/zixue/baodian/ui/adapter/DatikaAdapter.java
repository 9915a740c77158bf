/*
 * Draws one numbered cell per question of the current set, coloured by the status stored in
 * DrivingDb, and reports the tapped cell's position. Statuses are read in a single pass when
 * setDatika runs. Cells therefore keep old colours until setDatika is called again and the adapter
 * is notified.
 */
package com.elrozo.zixue.baodian.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrozo.zixue.baodian.R;
import com.elrozo.zixue.baodian.db.DrivingDb;
import com.elrozo.zixue.baodian.ui.entity.Topic;

import java.util.List;

/**
 * The answer sheet: one numbered cell per question, coloured by its status in DrivingDb.
 */
public class DatikaAdapter extends RecyclerView.Adapter<DatikaAdapter.ViewHolder> {

    /**
     * Indexed by status, so every stored status must be 0, 1 or 2, or binding throws.
     */
    private static final int[] STATUS_COLORS = {R.color.answer_none, R.color.answer_right, R.color.answer_wrong};
    private final Context mContext;
    /**
     * The cell count comes from the caller rather than from mTopics, so it must not exceed the
     * number of rows in DrivingDb.
     */
    private int mCount;
    private List<Topic> mTopics;
    private OnClickListener mListener;

    public DatikaAdapter(Context context, int count) {
        mContext = context;
        setDatika(count);
    }

    /** Rereads the statuses of the set's count questions. */
    public void setDatika(int count) {
        mCount = count;
        // Reads the whole table on the calling thread.
        mTopics = DrivingDb.getInstance(mContext).searchAll();
    }

    public void setOnListener(OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_datika, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mTvNumber.setText(String.valueOf(position + 1));
        // Example: the Topic at position 4 with status 2 shows "5" on the answer_wrong colour.
        holder.mTvNumber.setBackgroundResource(STATUS_COLORS[mTopics.get(position).getStatus()]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is read at click time, as in CollectAdapter.
                    mListener.onClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvNumber;

        ViewHolder(View itemView) {
            super(itemView);
            mTvNumber = (TextView) itemView;
        }
    }

    public interface OnClickListener {
        void onClick(int position);
    }
}
