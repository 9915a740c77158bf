/*
 * Hosts the two practice fragments in one container. Both are added once, and switching between
 * them uses show and hide, so each keeps its state. The two tabs and the two text links share one
 * click handler, and the tabs also swap a highlight background. The default vehicle type is
 * written into the launching intent before anything reads it.
 */
package com.elrozo.zixue.baodian.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.elrozo.zixue.baodian.R;
import com.elrozo.zixue.baodian.ui.fragment.Ke1Fragment;
import com.elrozo.zixue.baodian.ui.fragment.Ke4Fragment;

/**
 * Launcher: the Subject 1 and Subject 4 practice screens, one at a time under two tabs, and the
 * entries to the collection and to feedback.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The practice screens read the vehicle type from this intent's "flag".
        if (getIntent().getStringExtra("flag") == null) {
            // Written before super.onCreate, which may recreate the saved fragments.
            getIntent().putExtra("flag", "c1");
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreation the FragmentManager restores both fragments by tag, so adding them again
        // would stack duplicates.
        if (savedInstanceState == null) {
            // commitNow adds the fragments at once, so findFragmentByTag in showTab below already
            // finds them.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_container, new Ke1Fragment(), "ke1")
                    .add(R.id.main_container, new Ke4Fragment(), "ke4")
                    .commitNow();
        }
        for (int id : new int[]{R.id.tab_ke1, R.id.tab_ke4, R.id.tv_main_collect, R.id.tv_main_issue}) {
            findViewById(id).setOnClickListener(this);
        }
        // Always starts on Subject 1, also after recreation.
        showTab(R.id.tab_ke1);
    }

    private void showTab(int tabId) {
        FragmentManager fm = getSupportFragmentManager();
        // Any id other than tab_ke1 selects Subject 4.
        boolean ke1 = tabId == R.id.tab_ke1;
        fm.beginTransaction()
                .show(fm.findFragmentByTag(ke1 ? "ke1" : "ke4"))
                .hide(fm.findFragmentByTag(ke1 ? "ke4" : "ke1"))
                .commit();
        findViewById(R.id.tab_ke1).setBackgroundResource(ke1 ? R.color.colorBlue1 : R.color.transparent);
        findViewById(R.id.tab_ke4).setBackgroundResource(ke1 ? R.color.transparent : R.color.colorBlue1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_main_collect:
                startActivity(new Intent(this, CollectListActivity.class));
                break;
            case R.id.tv_main_issue:
                startActivity(new Intent(this, IssueHelpActivity.class));
                break;
            // Only the two tab ids reach this branch.
            default:
                showTab(v.getId());
                break;
        }
    }
}
