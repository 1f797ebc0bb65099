/*
 * Shows the signed-in doctor's team list and offers a menu item that opens the search-and-invite
 * screen for the same department. Every onResume reloads the list, so returning from the invite
 * screen refreshes it. MyTeamLoadCallback stores the reply in teams, updates the empty view and
 * the title, and then calls refreshAdapter.
 */
package com.torvotec.dadyknows.activity.team;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.been.been.SearchDetail;

import java.util.ArrayList;

public class MyTeamActivity extends BaseActivity {
    RecyclerView recyclerView;
    LinearLayout emptyView;
    String departmentId;

    MenuItem inviteMenuItem;
    ArrayList<SearchDetail> teams;

    @Override
    protected void onResume() {
        super.onResume();
        loadTeams();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_my_team, menu);
        inviteMenuItem = menu.findItem(R.id.invite_menu_item);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.invite_menu_item) {
            // Passes departmentId along so the search screen is limited to the same department.
            AddMyTeamActivity_.intentBuilder(this).departmentId(departmentId).start();
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadTeams() {
        // Reset before each load; the callback replaces it with the list from the server.
        this.teams = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        request().url("https://service.example/doctor/searchdoctor")
                .get(new MyTeamLoadCallback(this));
    }

    /**
     * A new adapter is built on every load instead of updating the previous one.
     */
    final void refreshAdapter() {
        MyTeamAdapter adapter = new MyTeamAdapter(this, this.teams, R.layout.layout_my_team_list_item_invite);
        recyclerView.setAdapter(adapter);
    }

}
