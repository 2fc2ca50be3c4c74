/*
 * Shows a list of DataModel members in a RecyclerView, one member_card row per entry, and copies a
 * row's member code to the clipboard when it is tapped. The adapter keeps the list it is given, so
 * row count and contents follow that list, and callers must notify the adapter after changing it.
 */
package id.co.jalbevel.bpapps.bpapps.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import id.co.jalbevel.bpapps.bpapps.R;

import java.util.ArrayList;

public class customAdapter extends RecyclerView.Adapter<customAdapter.MyViewHolder> {

    private ArrayList<DataModel> dataSet;

    public customAdapter(ArrayList<DataModel> data) {
        this.dataSet = data;
        notifyDataSetChanged();
    }

    /**
     * Looks up the four text views once per inflated row, so rebinding a recycled row only sets
     * text.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtPhoneNumber;
        TextView txtName;
        TextView txtRegDate;
        TextView txtMemberCode;

        public MyViewHolder(View itemView) {
            super(itemView);

            this.txtPhoneNumber = itemView.findViewById(R.id.txtPhoneNumber);
            this.txtName = itemView.findViewById(R.id.txtName);
            this.txtRegDate = itemView.findViewById(R.id.txtRegDate);
            this.txtMemberCode = itemView.findViewById(R.id.txtMemberCode);
        }
    }

    @Override
    public customAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_card, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int listPosition) {
        TextView textViewName = holder.txtName;
        TextView textViewRegDate = holder.txtRegDate;
        TextView textViewMemberCode = holder.txtMemberCode;
        TextView textViewPhoneNumber = holder.txtPhoneNumber;

        textViewName.setText(dataSet.get(listPosition).getName());
        textViewRegDate.setText(dataSet.get(listPosition).getRegDate());
        textViewMemberCode.setText(dataSet.get(listPosition).getMemberCode());
        textViewPhoneNumber.setText(dataSet.get(listPosition).getPhone());

        // A new listener is set on every bind; it reads the holder's text at click time, so a
        // recycled row copies whatever code it currently shows.
        holder.txtMemberCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Member Code", holder.txtMemberCode.getText().toString());
                // The toast appears only when a clipboard service was found and the clip was set.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(v.getContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
