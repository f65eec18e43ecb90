package app.slide.listener;

import android.view.View;
import android.view.ViewGroup;

/**
 * Abstract contract only. Subclasses keep the registered callbacks; nothing here stores or
 * notifies them.
 */
public abstract class BaseSlideAdapter {

    /**
     * add slide 注册 callback
     */
    public abstract  void addCallback(SlideCallback callback);

    /**
     *  刷新数据
     */
    public abstract  void refresh();

    /**
     * remove slide 注销 callback
     */
    public abstract  void removeCallback(SlideCallback callback);

    /**
     * slide item count
     */
    public abstract  int getCount();


    /**
     * slide adapter support
     */
    public abstract boolean isEnabled();

    /**
     * 获取 position 处的 item view
     */
    public abstract View getView(int position, View convertView, ViewGroup parent);




}
