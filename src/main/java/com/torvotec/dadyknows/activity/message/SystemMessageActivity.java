/*
 * Screen that pages through the user's system messages in a pull-to-refresh list. initView builds
 * the list controller with a refresher whose refresh and load-more callbacks call loadMessages.
 * The list callback stores the page in messages, marks unread items read and calls showMessages,
 * which fills or extends the adapter.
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

public class SystemMessageActivity extends BaseActivity {

	RecyclerViewLayout listController;
	BaseAdapter2 adapter;
	/**
	 * Holds only the most recent page from the server; showMessages hands it to the adapter.
	 */
	List<ListMessageDetail> messages;

	void markRead(int id) {
		request()
				.url("https://api.example/messageslogs/readmessage")
				.param("did", UserPrefs.getUserId())
				.param("mid", String.valueOf(id))
				.enqueue(new SystemMessageReadCallback(this));
	}

	/**
	 * refresh decides which page the controller hands out, and ten items are asked for per page.
	 */
	void loadMessages(boolean refresh) {
		request().url("https://api.example/messageslogs/messagelist")
				.param("did", UserPrefs.getUserId())
				.param("type", "1")
				.param("limit",
						String.valueOf(10))
				.param("page", String.valueOf(listController.getNextPage(refresh)))
				.execute(new SystemMessageListCallback(this, refresh));
	}

	final void showMessages(boolean refresh, int totalSize) {
		if (adapter == null) {
			adapter = new SystemMessageAdapter(this, this,
					messages, R.layout.item_system_message);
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
		// Stops further load-more once every row is shown. For example, with a total of 23, the
		// pages bring the count to 10, 20 and then 23, and the third page reaches the total.
		if (adapter.getItemCount() >= totalSize) {
			listController.setLoadEnd();
		}
	}

	protected void initView() {
		messages = new ArrayList<>();
		listController = new RecyclerViewLayout(new SystemMessageRefresher(
				this, this, R.id.listController));
		listController.getRecyclerView().setLayoutManager(
				new LinearLayoutManager(this));
		listController.getRecyclerView().setItemAnimator(new DefaultItemAnimator());
		listController.refresh();
	}
}
