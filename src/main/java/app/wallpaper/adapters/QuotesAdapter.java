/*
 * Shows each string of the given list as a plain TextView row built in code. A tap copies that
 * string into AddtextActivity's static preview and textValue, then shows the preview again in
 * place of the static quote list. The adapter keeps the list it was given, so later changes to it
 * show only after a notify call.
 */
package app.wallpaper.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.Activities.AddtextActivity;

import java.util.ArrayList;

/** The saved quotes, one a row; tapping a row puts that quote in the add-text preview. */
public class QuotesAdapter extends RecyclerView.Adapter<QuotesAdapter.QuoteHolder> {

    private final Context context;
    private final ArrayList<String> quotes;

    public QuotesAdapter(Context context, ArrayList<String> quotes) {
        this.context = context;
        this.quotes = quotes;
    }

    @Override
    public QuoteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        // Padding is in pixels and the text size in sp, as setPadding and setTextSize(float) take
        // them.
        row.setPadding(24, 20, 24, 20);
        row.setTextSize(18);
        return new QuoteHolder(row);
    }

    @Override
    public void onBindViewHolder(QuoteHolder holder, int position) {
        final String quote = quotes.get(position);
        holder.row.setText(quote);
        // The listener is replaced on every bind because rows are reused for other positions; the
        // final quote it captures ties each tap to the row's current text.
        holder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddtextActivity.previewText.setText(quote);
                AddtextActivity.textValue = quote;
                AddtextActivity.previewText.setVisibility(View.VISIBLE);
                AddtextActivity.recyclerView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    static class QuoteHolder extends RecyclerView.ViewHolder {

        final TextView row;

        QuoteHolder(TextView row) {
            super(row);
            this.row = row;
        }
    }
}
