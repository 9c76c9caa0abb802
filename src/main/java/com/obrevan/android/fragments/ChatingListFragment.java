/*
 * Lists the user's chat inboxes, fetched 10 per page from the inboxListing endpoint into an
 * adapter backed by chatInboxes. inits loads page 1 only when the list is still empty.
 * Swipe-to-refresh reloads from page 1 and replaces the list. Scrolling to the end requests the
 * next page, with requestUnderWay preventing overlapping loads. As the callback, a true value
 * reloads the list.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.ChatInbox;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.viewholders.ChatViewHolder;
import com.obrevan.android.views.TitleBar;
import com.skocken.efficientadapter.lib.adapter.EfficientRecyclerAdapter;

import java.util.ArrayList;
import java.util.TreeMap;

public class ChatingListFragment extends BaseFragment implements AnyObjectReturnCallBack {
	ArrayList<ChatInbox> chatInboxes = new ArrayList<>();
	/**
	 * 1-based page last requested; totalNoOfPages comes from the paging data of the latest
	 * successful response.
	 */
	int Page = 1;
	int totalNoOfPages = 0;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	public EfficientRecyclerAdapter<ChatInbox> mAdp;
	LinearLayoutManager linearLayoutManager;
	private Boolean requestUnderWay = false;
	@BindView(R.id.load_more_progress)
	ProgressBar loadMoreProgress;
	@BindView(R.id.swipe_refresh_layout)
	SwipeRefreshLayout swipeRefreshLayout;
	@BindView(R.id.noData)
	TextView noData;


	@Override
	protected int getLayout() {
		return R.layout.chating_list_fragment;
	}

	@Override
	protected void getTitleBar(TitleBar titleBar) {
		// A "landingjob" argument containing "chat" gives a back button; otherwise the menu button
		// is shown.
		if (getArguments() !=null && getArguments().getString("landingjob").contains("chat"))
			titleBar.resetTitleBar().setTitle("Inbox").enableBack();
		else
			titleBar.resetTitleBar().enableMenu().setTitle("Inbox");
	}

	@Override
	protected void activityCreated(Bundle savedInstanceState) {

	}


	@Override
	public void setEvents() {

	}

	@Override
	public void inits() {
		initData();
		// Skips the request when the list already holds data, such as when the view is rebuilt.
		if (chatInboxes == null || chatInboxes.size() == 0)
			GetInboixList(false, false);
	}

	private void initData() {
		initAdapter();
		swipeRefreshLayout.setOnRefreshListener(() -> {
			GetInboixList(true, false);
			swipeRefreshLayout.setRefreshing(false);
		});
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

			@Override
			public void onScrolled(RecyclerView view, int dx, int dy) {
				super.onScrolled(view, dx, dy);
				if (dy > 0) {
					int visibleItemCount = linearLayoutManager.getChildCount();
					int totalItemCount = linearLayoutManager.getItemCount();
					int pastVisibleItems = linearLayoutManager
							.findFirstVisibleItemPosition();

					// End reached, for example 6 visible children starting at position 4 out of 10
					// items gives 6 + 4 >= 10.
					if (visibleItemCount + pastVisibleItems >= totalItemCount) {
						if (!requestUnderWay) {
							requestUnderWay = true;
							// Page advances before the bound check. Past the last page no request
							// is sent and requestUnderWay stays true, so further scrolls do
							// nothing until a refresh response resets it.
							Page++;

							if (Page <= totalNoOfPages)
								GetInboixList(false, true);
						}
					}
				}
			}
		});
	}

	private void initAdapter() {
		linearLayoutManager = StaticMethods.initVerticalRecycler(getContext(), true, recyclerView);
		// The adapter shares the chatInboxes list, so changing that list and calling
		// notifyDataSetChanged updates the rows.
		mAdp = new EfficientRecyclerAdapter<ChatInbox>(R.layout.chating_list_items, ChatViewHolder.class, this.chatInboxes);
		recyclerView.setAdapter(mAdp);
	}

	private void GetInboixList(Boolean flag, Boolean isloading) {

		// flag true restarts at page 1; the old rows are cleared only once that response arrives.
		Page = flag ? 1 : Page;
		TreeMap<String, String> map = new TreeMap<>();
		map.put("limit", "10");
		map.put("page", String.valueOf(Page));

		getActivityViewModel().post(getContext(), map, WebServiceConstants.webServicesModel.inboxListing).observe(this, resource -> {
			switch (resource.status) {
				case loading:
					if (isloading) {
						loadMoreProgress.setVisibility(View.VISIBLE);
					} else {
						showLoader();
					}
					break;

				case success:
					requestUnderWay = false;
					swipeRefreshLayout.setRefreshing(false);
					loadMoreProgress.setVisibility(View.GONE);
					ArrayList<ChatInbox> responses = StaticMethods.dynamicCast(resource.data.body, ArrayList.class, ChatInbox.class);
					hideLoader();
					totalNoOfPages = resource.data.paging.total_pages;
					if (flag) {
						chatInboxes.clear();
					}
					if (responses != null && responses.size() != 0) {
						recyclerView.setVisibility(View.VISIBLE);
						noData.setVisibility(View.GONE);
						chatInboxes.addAll(responses);
					} else {
						recyclerView.setVisibility(View.GONE);
						noData.setVisibility(View.VISIBLE);
					}
					mAdp.notifyDataSetChanged();
					break;

				default:
					requestUnderWay = false;
					// A failed load-more undoes Page++, so the same page is requested again on the
					// next scroll.
					if (isloading)
						Page--;
					loadMoreProgress.setVisibility(View.GONE);
					hideLoader();
					swipeRefreshLayout.setRefreshing(false);
					break;
			}
		});
	}

	@Override
	public void onItemClick(Object o) {
		// ChatFragment's onDestroy passes true when it posted an inbox update, which triggers a
		// full reload.
		if ((Boolean) o) {
			GetInboixList(true, false);
		}
	}
}
