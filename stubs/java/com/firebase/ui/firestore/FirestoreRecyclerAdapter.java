// Stand-in for FirebaseUI's FirestoreRecyclerAdapter: lists a query's documents from the in-memory Firestore stand-in.
// Between startListening and stopListening each snapshot updates the rows with item notifications (DiffUtil on document ids).
package com.firebase.ui.firestore;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

public abstract class FirestoreRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final FirestoreRecyclerOptions<T> options;
    private List<DocumentSnapshot> snapshots = new ArrayList<>();
    private ListenerRegistration registration;

    public FirestoreRecyclerAdapter(FirestoreRecyclerOptions<T> options) {
        this.options = options;
    }

    public void startListening() {
        if (registration != null) return;
        // Listener errors are dropped here, while FirebaseUI's adapter passes them to onError;
        // this stub also never calls an onDataChanged hook after a snapshot.
        registration = options.query.addSnapshotListener((value, error) -> {
            if (value != null) update(value.getDocuments());
        });
    }

    public void stopListening() {
        if (registration != null) registration.remove();
        registration = null;
        snapshots = new ArrayList<>();
        notifyDataSetChanged();
    }

    private void update(List<DocumentSnapshot> next) {
        List<DocumentSnapshot> old = snapshots;
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return next.size();
            }

            @Override
            public boolean areItemsTheSame(int o, int n) {
                return old.get(o).getId().equals(next.get(n).getId());
            }

            @Override
            public boolean areContentsTheSame(int o, int n) {
                return old.get(o).getData().equals(next.get(n).getData());
            }
        });
        snapshots = next;
        diff.dispatchUpdatesTo(this);
    }

    public T getItem(int position) {
        return snapshots.get(position).toObject(options.modelClass);
    }

    @Override
    public int getItemCount() {
        return snapshots.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, getItem(position));
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);
}
