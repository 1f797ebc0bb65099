/*
 * Screen listing team invitation messages in a paged, pull-to-refresh list, with actions to
 * accept, reject or delete them. The row listeners call replyToInvite or deleteMessage, and their
 * callbacks refresh the list. A successful reply also marks the message read through markRead.
 * Page loading follows the refresher, loadMessages, list callback and showMessages path.
 */
package com.torvotec.dadyknows.activity.message;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.adapter.BaseAdapter2;
import com.torvotec.dadyknows.base.RecyclerViewLayout;
import com.torvotec.dadyknows.been.been.ListMessageDetail;
import com.torvotec.dadyknows.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class TeamMessageActivity extends BaseActivity {

	RecyclerViewLayout listController;
	BaseAdapter2 adapter;
	List<ListMessageDetail> messages;

	void markRead(int id) {
		request()
				.url("https://api.example/messageslogs/readmessage")
				.param("did", UserPrefs.getUserId())
				.param("mid", String.valueOf(id))
				.enqueue(new ReadMessageCallback(this));
	}

	/**
	 * status is 1 for accept and -1 for reject. msgId is not sent; it goes to the callback so the
	 * message can be marked read after success.
	 */
	void replyToInvite(int fromId, int status, int msgId) {
		request()
				.url("https://api.example/messageslogs/doctorteamaccept")
				.param("did", UserPrefs.getUserId())
				.param("bid", String.valueOf(fromId)).param("status", String.valueOf(status))
				.enqueue(new ReplySuccessCallback(this, msgId));
	}

	void loadMessages(boolean refresh) {
		request().url("https://api.example/messageslogs/messagelist")
				.param("did", UserPrefs.getUserId())
				.param("type", "3")
				.param("limit", String.valueOf(10))
				.param("page", String.valueOf(listController.getNextPage(refresh)))
				.execute(new TeamMessageListCallback(this, refresh));
	}

	/**
	 * The first page creates the adapter. After that, a refresh replaces the items and a load-more
	 * appends them, each ending its matching controller state. With totalSize 15 and pages of 10,
	 * the second page brings the count to 15 and ends loading.
	 */
	final void showMessages(boolean refresh, int totalSize) {
		if (adapter == null) {
			adapter = new TeamMessageAdapter(this, this, messages,
					R.layout.item_team_message);
			listController.setAdapter(adapter);
			listController.finishRefresh(true);
		} else {
			if (refresh) {
				adapter.setItems(messages);
				listController.finishRefresh(true);
			} else {
				adapter.addItems(messages);
				listController.finishLoadMore(true);
			}
		}
		if (adapter.getItemCount() >= totalSize) {
			listController.setLoadEnd();
		}
	}

	void deleteMessage(int id) {
		request().url("https://api.example/messageslogs/delmessage")
				.param("did", UserPrefs.getUserId())
				.param("mid", String.valueOf(id))
				.execute(new DeleteMessageCallback(this));
	}

	protected void initView() {
		messages = new ArrayList<>();
		listController = new RecyclerViewLayout(new TeamMessageRefresher(this,
				this, R.id.listController));
		listController.getRecyclerView().setLayoutManager(
				new LinearLayoutManager(this));
		listController.getRecyclerView().setItemAnimator(new DefaultItemAnimator());
		listController.refresh();
	}
}
