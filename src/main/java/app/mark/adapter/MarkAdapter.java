/*
 * Renders TextCell entries as list rows, each styled from its own cell: color, pixel font size,
 * font asset, hint and content. Rows for LogoTextCell entries also show the logo bitmap tinted in
 * the font color; other rows hide the image and center the text.
 */
package app.mark.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvilor.library.R;

import app.svg.core.cell.LogoTextCell;
import app.svg.core.cell.TextCell;

import java.util.List;

public class MarkAdapter extends ArrayAdapter<TextCell> {

    /**
     * Kept so getView can inflate the same layout the adapter was constructed with.
     */
    public final int layoutId;

    public MarkAdapter(Context context, int textViewResourceId, List<TextCell> objects) {
        super(context, textViewResourceId, objects);
        layoutId = textViewResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row handed back by the list is reused, so image visibility, colors, size, typeface,
        // hint and text are all set again on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        }
        final TextCell markItem = getItem(position);
        ImageView pic = convertView.findViewById(R.id.iv_mark_pic);
        TextView content = convertView.findViewById(R.id.tv_mark_content);
        if (markItem instanceof LogoTextCell) {
            pic.setVisibility(View.VISIBLE);
            pic.setImageBitmap(((LogoTextCell) markItem).getLogo().getPngBitmap());
        } else {
            pic.setVisibility(View.GONE);
            content.setGravity(Gravity.CENTER);
        }
        pic.setColorFilter(markItem.getFontColor());
        content.setTextColor(markItem.getFontColor());
        content.setHintTextColor(markItem.getFontColor());
        // COMPLEX_UNIT_PX uses the cell's size as raw pixels with no density scaling, so a size of
        // 32 stays 32 px on any screen.
        content.setTextSize(TypedValue.COMPLEX_UNIT_PX, markItem.getFontSize());
        Typeface font;
        // An empty or null font style gives the default typeface; otherwise the value is a path
        // inside the app's assets, loaded again for each row.
        font = TextUtils.isEmpty(markItem.getFontStyle())
                ? Typeface.DEFAULT
                : Typeface.createFromAsset(getContext().getAssets(), markItem.getFontStyle());
        content.setTypeface(font);
        content.setHint(markItem.getHint());
        content.setText(markItem.getContent());
        return convertView;
    }
}
