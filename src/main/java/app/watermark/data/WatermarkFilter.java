/*
 * A stateless RxJava mapping used by WatermarkRepository.loadCategories. It passes each category
 * response through removeSpecialCategories, which edits and returns the same BaseModel.
 */
package app.watermark.data;

import com.green.mainlibrary.retrofit.http.bean.BaseModel;

import io.reactivex.functions.Function;

public final class WatermarkFilter
    implements Function {
  public static final WatermarkFilter INSTANCE = new WatermarkFilter();

  private WatermarkFilter() {
  }

  @Override
  public final Object apply(Object watermarks) throws Exception {
    return WatermarkRepository.removeSpecialCategories((BaseModel) watermarks);
  }
}
