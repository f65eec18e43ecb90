/*
 * Lists selectable fonts in a RecyclerView, each row's sample text drawn in its own typeface.
 * Entries are asset paths, with a leading null meaning the system default. A tap passes the
 * position and the path, which may be null, to the listener.
 */
package app.editor.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvilor.library.R;

import java.util.ArrayList;
import java.util.List;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {

    public Context context;
    public List<String> fonts;
    public ItemSelectListener<String> fontListener;

    public FontAdapter(Context context) {
        this.context = context;
        fonts = new ArrayList<>();
        // Null is kept as a real entry: TextUtils.isEmpty treats it as empty, so the row shows the
        // default typeface and a tap reports the null path.
        fonts.add(null);
        fonts.add("fonts/edition_black.ttf");
        fonts.add("fonts/round_ody.ttf");
        fonts.add("fonts/yueyuan.ttf");
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_font, parent, false);
        return new FontViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(FontViewHolder holder, int position) {
        String path = fonts.get(position);
        // A typeface is loaded from assets on every bind, including rebinds of a recycled row.
        Typeface typeface = TextUtils.isEmpty(path) ? Typeface.defaultFromStyle(Typeface.NORMAL) :
                Typeface.createFromAsset(context.getAssets(), path);
        holder.fontText.setTypeface(typeface);
        holder.itemView.setOnClickListener(v -> {
            if (fontListener != null) {
                fontListener.onItemSelected(position, path);
            }
        });
    }

    /**
     * Returns this for chaining; with a null listener, taps do nothing.
     */
    public FontAdapter setFontListener(ItemSelectListener<String> fontListener) {
        this.fontListener = fontListener;
        return this;
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    public class FontViewHolder extends RecyclerView.ViewHolder {

        public TextView fontText;

        @SuppressLint("ClickableViewAccessibility")
        public FontViewHolder(View itemView) {
            super(itemView);
            fontText = itemView.findViewById(R.id.if_tv_text);
        }
    }
}
