/*
 * Shows one chat conversation kept in Firestore and lets the consumer post to it. A newInstance
 * factory sets the inbox and may also set a booking or an order, which decide the title and
 * whether the input row is shown. inits binds a newest-first query on chat/{id}/messages to a
 * ChatAdapter, which listens only between onStart and onStop. Sending writes the message document
 * straight to Firestore, and a later onPause posts the last text to the updateMessage endpoint.
 * AppStore flags track whether the chat screen is open, and onDestroy tells the callback whether
 * an inbox update was sent.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.obrevan.android.R;
import com.obrevan.android.adapters.ChatAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.ChatInbox;
import com.obrevan.android.models.Message;
import com.obrevan.android.models.Order;
import com.obrevan.android.models.RootUser;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.SetOptions;

import java.util.TreeMap;

public class ChatFragment extends BaseFragment {
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;

	/**
	 * Must be set through newInstance: inits, the title fallback and sending all read it.
	 */
	ChatInbox chatInbox = null;
	public ChatAdapter chatAdapter;
	private FirestoreRecyclerOptions<Message> chatOptions;
	RootUser user;
	/**
	 * -1 means no server-assigned chat id yet, so every Firestore path and the update request fall
	 * back to chatInbox.id.
	 */
	int message_id = -1;
	/**
	 * Holds the last text sent until onPause pushes it to the server; it is emptied once that
	 * request starts loading.
	 */
	String lastMessage = "";
	BookingModel selectedBooking;
	Order selectedOrder;
	private TitleBar titleBar;
	public String header_name = "";
	@BindView(R.id.inputlayout)
	LinearLayout inputlayout;
	@BindView(R.id.edit_msg)
	EditText editMsg;
	/**
	 * Set by UpdateInbox and reported to fragmentCallback in onDestroy.
	 */
	private Boolean isLastMessageSent = false;
	private AnyObjectReturnCallBack fragmentCallback;


	public static ChatFragment newInstance(BookingModel booking, ChatInbox inbox) {
		ChatFragment chat = new ChatFragment();
		chat.chatInbox = inbox;
		chat.selectedBooking = booking;
		return chat;
	}

	public static ChatFragment newInstance(ChatInbox inbox) {
		ChatFragment chat = new ChatFragment();
		chat.chatInbox = inbox;
		return chat;
	}

	public static ChatFragment newInstance(Order order, ChatInbox inbox) {
		ChatFragment chat = new ChatFragment();
		chat.chatInbox = inbox;
		chat.selectedOrder = order;
		return chat;
	}

	/**
	 * Returns this so it can be chained onto a newInstance call.
	 */
	public ChatFragment setFragmentCallback(AnyObjectReturnCallBack fragmentCallback) {
		this.fragmentCallback = fragmentCallback;
		return this;
	}

	@Override
	protected int getLayout() {
		return R.layout.chat_fragment;
	}

	@Override
	protected void getTitleBar(TitleBar titleBar) {
		this.titleBar = titleBar;
		titleBar.resetTitleBar().enableBack();
		// Title precedence: the order's technician, then the booking's technician, then the
		// inbox's technician. For example, an order with no technician plus a booking with one
		// shows the booking's name.
		if (selectedOrder != null && selectedOrder.getTechnician() != null) {
			titleBar.setTitle(selectedOrder.getTechnician().full_name);
		} else {
			if (selectedBooking != null && selectedBooking.getTechnician() != null) {
				titleBar.setTitle(selectedBooking.getTechnician().full_name);
			} else
				titleBar.setTitle(chatInbox.technician.full_name);
		}
	}

	@Override
	protected void activityCreated(Bundle savedInstanceState) {
		inits();
		hideTextingView();
	}

	/**
	 * With an order, status 9 or above hides the input row and lower values show it. Without one,
	 * an inbox status of 0 or 9 and above hides it. Any other inbox status, such as 5, leaves the
	 * layout's own visibility. Exceptions are printed and swallowed.
	 */
	private void hideTextingView() {
		try {
			if (selectedOrder != null) {
				if (selectedOrder.status >= 9) {
					inputlayout.setVisibility(View.GONE);
				} else {
					inputlayout.setVisibility(View.VISIBLE);
				}
			} else if (chatInbox != null) {
				if (chatInbox.status == 0 || chatInbox.status >= 9) {
					inputlayout.setVisibility(View.GONE);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setEvents() {
	}

	private void isIdExist() {
		FirebaseFirestore.getInstance().collection("chat").document(String.valueOf(chatInbox.id))
				.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
			@Override
			public void onComplete(Task<DocumentSnapshot> task) {
				if (task.isSuccessful()) {
					DocumentSnapshot document = task.getResult();
					if (document.exists()) {
						message_id = chatInbox.id;
						inits();
						Log.d("ContentValues", "DocumentSnapshot data: " + document.getData());
					} else {
						initIndex();
						Log.d("ContentValues", "No such document");
					}
				} else {
					Log.d("ContentValues", "get failed with ", task.getException());
				}
			}
		});
	}

	private void initIndex() {
		if (selectedOrder != null) {
			TreeMap<String, String> map = new TreeMap<>();
			map.put("order_id", String.valueOf(chatInbox.booking_id));


			getActivityViewModel().post(getContext(), map, WebServiceConstants.webServicesModel.initiateChat).observe(this, resource -> {
				switch (resource.status) {
					case loading:
						showLoader();
						break;

					case success:
						hideLoader();
						ChatInbox chatInbox = StaticMethods.dynamicCast(resource.data.body, ChatInbox.class);
						message_id = chatInbox.id;
						inits();
						break;

					case connection_error:
						hideLoader();
						makeSnackbar("Please check your internet connection.");
						break;

					default:
						hideLoader();
						break;
				}
			});
		} else {
			TreeMap<String, String> map = new TreeMap<>();
			map.put("booking_id", String.valueOf(chatInbox.booking_id));

			getActivityViewModel().post(getContext(), map, WebServiceConstants.webServicesModel.initiateChat).observe(this, resource -> {
				switch (resource.status) {
					case loading:
						showLoader();
						break;

					case success:
						hideLoader();
						ChatInbox chatInbox = StaticMethods.dynamicCast(resource.data.body, ChatInbox.class);
						message_id = chatInbox.id;
						inits();
						break;

					case connection_error:
						hideLoader();
						makeSnackbar("Please check your internet connection.");
						break;

					default:
						hideLoader();
						break;
				}
			});
		}
	}

	/**
	 * Marks that an update went out. It sends message_id if one was assigned, otherwise
	 * chatInbox.id, together with lastMessage.
	 */
	private void UpdateInbox() {
		isLastMessageSent = true;
		TreeMap<String, String> map = new TreeMap<>();
		map.put("inbox_id", String.valueOf(message_id == -1 ? chatInbox.id : message_id));
		map.put("message", lastMessage);


		getActivityViewModel().post(getContext(), map, WebServiceConstants.webServicesModel.updateMessage).observe(this, resource -> {
			switch (resource.status) {
				case loading:
					showLoader();
					// Clearing lastMessage here means a later onPause sends nothing unless a new
					// message is typed in between.
					lastMessage = "";
					break;

				case success:
					hideLoader();
					break;

				case connection_error:
					hideLoader();
					makeSnackbar("Please check your internet connection.");
					break;

				default:
					hideLoader();
					break;
			}
		});
	}

	@Override
	public void inits() {
		// Raises the checkCurrentFragment flag in AppStore; onDestroy lowers it again.
		AppStore.getInstance().checkCurrentFragment().setValue(true);
		if (chatInbox != null) {
			user = getActivityViewModel().getUserItem();
			// Descending timestamps put the newest message at position 0. The reversed layout in
			// setRecyclerview then draws position 0 at the bottom.
			Query query = FirebaseFirestore.getInstance().collection("chat").document(String.valueOf(message_id == -1 ? chatInbox.id : message_id)).collection("messages").orderBy("timestamp", Query.Direction.DESCENDING);
			chatOptions = new FirestoreRecyclerOptions.Builder<Message>().setQuery(query, Message.class).build();
			// Each inits call builds a new adapter. onStart starts listening only on an adapter
			// that already exists at that point.
			chatAdapter = new ChatAdapter(getContext(), chatOptions, user);
			setRecyclerview();
			recyclerView.setAdapter(chatAdapter);
		}
	}

	private void setRecyclerview() {
		// reverseLayout true anchors position 0 at the bottom, so scrollToPosition(0) always shows
		// the newest message.
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
		layoutManager.setStackFromEnd(true);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());

		//This Listener will try to move the RecyclerView to the last item.
		//scroll to the last position of the RecyclerView when keyboard is open from EditText.
		recyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
			// A shrinking bottom edge means the keyboard opened. The 100 ms delay lets the resize
			// settle before scrolling to the newest message.
			if (bottom < oldBottom) {
				recyclerView.postDelayed(() -> recyclerView.scrollToPosition(0), 100);
			}
		});
		editMsg.setOnFocusChangeListener((v, hasFocus) -> {
			if (hasFocus) {
				recyclerView.scrollToPosition(0);
			}
		});
		// Every insert pushed by the Firestore listener, own or incoming, scrolls to the newest
		// message.
		RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
			@Override
			public void onItemRangeInserted(int positionStart, int itemCount) {
				super.onItemRangeInserted(positionStart, itemCount);
				recyclerView.scrollToPosition(0);
			}
		};
		// Requires chatAdapter to be assigned first, which inits does before calling this method.
		chatAdapter.registerAdapterDataObserver(observer);
	}

	@OnClick(R.id.btn_send)
	public void onViewClicked() {

		lastMessage = editMsg.getText().toString().trim();
		// Blank or whitespace-only input sends nothing and keeps lastMessage empty.
		if (lastMessage.length() == 0) {
			return;
		}
		lastMessage = editMsg.getText().toString().trim();

		FirebaseFirestore.getInstance().collection("chat").document(String.valueOf(message_id == -1 ? chatInbox.id : message_id)).collection("messages").document().set(new Message(chatInbox, lastMessage, "android", Integer.parseInt(user.getUser().user_id), chatInbox.technician.id, "consumer"), SetOptions.merge());
		editMsg.setText("");
	}

	@Override
	public void onStart() {
		super.onStart();
		AppStore.getInstance().isChatFragmentOpen = true;
		if (chatAdapter != null) {
			chatAdapter.startListening();
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		AppStore.getInstance().isChatFragmentOpen = false;
		// Only pushes to the server when a message was sent since the last update.
		if (!lastMessage.isEmpty()) {
			UpdateInbox();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		AppStore.getInstance().isChatFragmentOpen = false;
		if (chatAdapter != null) {
			// Stops the Firestore snapshot listener while the fragment is not visible; onStart
			// resumes it.
			chatAdapter.stopListening();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		AppStore.getInstance().isChatFragmentOpen = true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		AppStore.getInstance().checkCurrentFragment().setValue(false);
		AppStore.getInstance().isChatFragmentOpen = false;
		if (fragmentCallback != null) {
			// Passes true if UpdateInbox ran; ChatingListFragment.onItemClick reloads the inbox
			// list when it gets true.
			fragmentCallback.onItemClick(isLastMessageSent);
		}
		Log.e("onDestroy", "onDestroy");

	}
}
