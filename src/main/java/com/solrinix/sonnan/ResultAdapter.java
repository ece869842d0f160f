/*
 * Shows one RecyclerView row per player, with the player's label and score. Scores come from a map
 * keyed by 1-based player number, so the row at position 0 reads key 1. The score's denominator is
 * worked out from the question counter and player count in SonnannApplication.
 */
package com.solrinix.sonnan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Map;

public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.Holder> {

    private Map<Integer, Integer> results;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_result,
                parent,
                false
        ));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.playerNumberTextView.setText(holder.playerNumberTextView.getContext()
                .getString(R.string.player, position + 1));
        // The denominator is questions per player: selected question minus one, divided by the
        // player count with integer division. For example, question 7 with 3 players gives 6/3 =
        // 2, so 1 correct shows as 1/2.
        holder.resultTextView.setText(String.valueOf(results.get(position + 1)) + "/" + ((SonnannApplication.getSelectedQuestion() - 1) / SonnannApplication.getPlayersCount()));

    }

    @Override
    public int getItemCount() {
        // One row per map entry; the rows assume the keys run from 1 to size with no gaps.
        return results.size();
    }

    public ResultAdapter(Map<Integer, Integer> results) {
        this.results = results;
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.playerNumberTextView) TextView playerNumberTextView;
        @BindView(R.id.resultTextView) TextView resultTextView;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
