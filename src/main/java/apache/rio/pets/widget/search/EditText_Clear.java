/*
 * An edit text that always shows a search icon as its left compound drawable, and shows a clear
 * icon on the right only while it has focus and holds text. Focus changes and text changes both
 * work out whether the clear icon shows. Lifting a finger inside the right-hand strip where the
 * clear icon sits empties the text. That empty text then hides the icon through the text-change
 * path.
 */
package apache.rio.pets.widget.search;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.yunzhuoyxgs.pet.R;

public class EditText_Clear extends AppCompatEditText {

    /**
     * Both icons are loaded in initDrawables, which every constructor calls.
     */
    public Drawable clearIcon;
    public Drawable searchIcon;

    public EditText_Clear(Context context) {
        super(context);
        initDrawables();
    }

    public EditText_Clear(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawables();
    }

    public EditText_Clear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawables();
    }

    /**
     * Loads both icons but shows only the search icon, so the clear icon starts hidden until focus
     * and text make it visible.
     */
    public final void initDrawables() {
        //初始化两个默认的Drawable
        clearIcon = getResources().getDrawable(R.mipmap.ic_remove);
        searchIcon = getResources().getDrawable(R.mipmap.home_ic_search);

        //设置左Drawable
        setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, null, null);
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        //当获得焦点时，且EditText有内容时，显示清空按钮
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        //EditText有焦点且有输入内容时，显示清空按钮
        setClearIconVisible(hasFocus() && text.length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //当点击按钮后，清空editText中的内容
        if (event.getAction() == MotionEvent.ACTION_UP && clearIcon != null) {
            // The hit strip is as wide as the clear icon and ends at the right padding edge. For
            // example, width 400, right padding 20 and icon width 40 accept x from 340 to 380.
            if (event.getX() <= (getWidth() - getPaddingRight())
                    && event.getX() >= (getWidth() - getPaddingRight() - clearIcon.getBounds().width())) {
                setText("");
            }
        }
        // The event still reaches the base class afterwards, so normal cursor and focus handling
        // also runs for taps on the icon.
        return super.onTouchEvent(event);
    }

    //判断是否需要显示清空按钮，右边显示清空按钮，左边显示搜索图标
    private void setClearIconVisible(boolean visible) {
        // The search icon is passed again each time because this call replaces all four compound
        // drawables at once.
        setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, visible ? clearIcon : null, null);
    }

}
