/*
 * Shows blocked numbers in a RecyclerView, with one row per BlockedNumbers item giving its number
 * and category. The list passed to the constructor is kept as it is, not copied, so the caller and
 * the adapter share it. Tapping a row's delete icon removes that item from the shared list,
 * deletes the number through DataBaseHelper.deleteNumber and refreshes every row.
 */
package com.sydazo.magicdigicard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class BlockNumberAdapter extends RecyclerView.Adapter<BlockNumberAdapter.MyViewHolder> {

    List<BlockedNumbers> blockedNumbers;
    Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textNumber,textCategory;
        ImageView imageViewDelete;

        public MyViewHolder(View view) {
            super(view);
            textNumber = (TextView) view.findViewById(R.id.text_number);
            textCategory = (TextView) view.findViewById(R.id.text_category);
            imageViewDelete = (ImageView) view.findViewById(R.id.image_delete);
        }
    }


    public BlockNumberAdapter(Context context,List<BlockedNumbers> blockedNumbers) {
        this.blockedNumbers = blockedNumbers;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
         View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.number_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder,int position) {
        final BlockedNumbers numbers = blockedNumbers.get(position);
        holder.textNumber.setText(numbers.getBlockNumber());
        holder.textCategory.setText(numbers.getCategory());
        // Position is read from the holder when tapped; it has none while a rebind is pending
        // after notifyDataSetChanged, and such taps are ignored.
        final MyViewHolder viewHolder = holder;
        holder.imageViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = viewHolder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // The list entry is removed by the position read at tap time, while the database
                // delete uses the number captured when the row was bound.
                blockedNumbers.remove(pos);
                DataBaseHelper helper = new DataBaseHelper(context);
                helper.deleteNumber(numbers.getBlockNumber());
                // A full refresh rebinds every row, so each holder gets a fresh listener tied to
                // its new item.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return blockedNumbers.size();
    }
}
