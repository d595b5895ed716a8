/*
 * Shows one row per friend string, and a single click listener is attached to each row's status
 * view when the holder is created. Binding writes no text from the data. It only stores the row's
 * string as the status view's tag, which the shared listener can read with getTag to know which
 * friend's row was tapped.
 */
package com.rennelio.adapter.recycleview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;
import com.rennelio.databinding.ItemPennyFriendListBinding;

import java.util.ArrayList;

public class PennyFriendListAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<String> friends = new ArrayList<>();

    private View.OnClickListener clickListener;

    public PennyFriendListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies into the adapter's own list; null gives an empty list, and the caller must call
     * notifyDataSetChanged.
     */
    public void setFriends(ArrayList<String> friends) {
        if (this.friends == null) {
            this.friends = new ArrayList<>();
        } else {
            this.friends.clear();
        }
        if (friends != null) {
            this.friends.addAll(friends);
        }
    }

    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * R.layout.item_penny_friend_list
     **/
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_penny_friend_list, parent, false);
        PennyFriendHolder holder = new PennyFriendHolder(view);
        // Only holders created after setOnClickListener get the listener, so it must be set before
        // the list is first shown.
        if (clickListener != null) {
            holder.binding.tvStatus.setOnClickListener(clickListener);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PennyFriendHolder pennyFriendHolder = ((PennyFriendHolder) holder);
        // Setting the tag on each bind keeps a recycled status view pointing at its current friend
        // rather than the previous one.
        pennyFriendHolder.binding.tvStatus.setTag(friends.get(position));
    }

    @Override
    public int getItemCount() {
        return friends == null ? 0 : friends.size();

    }

    public class PennyFriendHolder extends RecyclerView.ViewHolder {
        ItemPennyFriendListBinding binding;
        public PennyFriendHolder(View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }
}
