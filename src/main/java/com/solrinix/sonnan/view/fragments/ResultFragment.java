/*
 * Final screen of a game. It lists the results held by SonnannApplication in a vertical
 * RecyclerView through ResultAdapter, and its play-again action navigates back to the settings
 * destination.
 */
package com.solrinix.sonnan.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrinix.ads.BaseAdsFragment;
import com.solrinix.sonnan.R;
import com.solrinix.sonnan.ResultAdapter;
import com.solrinix.sonnan.SonnannApplication;

public class ResultFragment extends BaseAdsFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    ResultAdapter resultAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result, container, false);
        // Must run before bindData so that recyclerView is bound.
        ButterKnife.bind(this, view);

        bindData();

        return view;
    }

    @OnClick(R.id.playAgainTextView)
    void onClickPlayAgain(View v) {
        Navigation.findNavController(v).navigate(R.id.action_resultFragment_to_settingFragment);
    }

    private void bindData() {
        // The adapter is built from the result collection as it stands when the screen opens.
        resultAdapter = new ResultAdapter(SonnannApplication.getResult());
        // Tells RecyclerView that content changes do not alter its own size, so it can skip full
        // layout passes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(resultAdapter);
    }
}
