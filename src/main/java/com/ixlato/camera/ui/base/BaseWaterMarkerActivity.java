/*
 * Abstract base for watermark screens that gathers place, time, weather and config values and
 * writes them into the cells of watermark groups. initData first calls the subclass's initLayout,
 * then captures the time, weekday and weather word list, and starts location updates. The first
 * usable fix sets locationName and starts one weather request, which later fills weather and
 * temperature. setupEditor links the PhotoEditor to the edit panel, the seek bar and an edit
 * dialog. fillCellContent reads whatever values exist at call time and then adds the group to the
 * editor, so groups filled before location or weather arrive show the fallback texts.
 */
package com.ixlato.camera.ui.base;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.green.mainlibrary.app.BaseActivity;
import com.ixlato.camera.bean.weather.BaseWeatherModel;
import com.ixlato.camera.bean.weather.LiveModel;
import com.ixlato.camera.custom.WaterMarkEditDialog;
import com.syvilor.library.photoEdit.view.PhotoEditorView;
import com.yunzhuoyxgs.pet.R;

import app.settings.ConfigStore;
import app.watermark.data.RequestHelper;
import app.imageutil.BitmapUtils;
import app.imageutil.DateUtils;
import app.editor.PhotoEditor;
import app.editor.PhotoEditorListener;
import app.svg.core.cell.BaseCell;
import app.svg.core.cell.BlankCell;
import app.svg.core.cell.CircleTextCell;
import app.svg.core.cell.GroupCell;
import app.svg.core.cell.InfoListCell;
import app.svg.core.cell.TextCell;
import com.app.common.network.observer.BaseObserver;

import java.util.Calendar;
import java.util.List;

public abstract class BaseWaterMarkerActivity extends BaseActivity implements AMapLocationListener {

    /**
     * editPanel and seekBar are optional; every use of them checks for null.
     */
    public View editPanel;
    public AppCompatSeekBar seekBar;
    public PhotoEditor photoEditor;

    public String locationName;
    public String weather;
    public String temperature;
    public String weekday;
    /**
     * The position of each entry is used as an asset file number in fillCellContent, so the order
     * matters.
     */
    public String[] weatherList;
    /**
     * Captured once in initData; time and date cells show that moment, not the time the cell is
     * filled.
     */
    public Calendar calendar;

    /**
     * Runs at the start of initData, before the calendar, weekday and location are set up.
     */
    public abstract void initLayout();

    /**
     * The seek-bar listener is attached only if seekBar is already assigned when this runs.
     */
    public void setupEditor(PhotoEditorView photoEditorView) {
        photoEditor = new PhotoEditor(this, photoEditorView);
        photoEditor.setPhotoEditorListener(new PhotoEditorListener() {
            @Override
            public void onEditModeChanged(boolean isEditMode) {
                setEditPanelVisibility(isEditMode ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onItemEdited(View view, GroupCell groupCell) {
                // On submit the edited group is removed and the submitted data is added as a new
                // group, so the group is replaced rather than changed in place.
                WaterMarkEditDialog dialog = new WaterMarkEditDialog(activity, groupCell);
                dialog.show();
                setEditPanelVisibility(View.VISIBLE);

                dialog.setSubmitListener(data -> {
                    photoEditor.removeCellView(groupCell);
                    photoEditor.addGroupCell(data);
                });
            }

            @Override
            public void onAlphaChanged(float alpha) {
                showSeekBar(alpha);
            }
        });
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Maps progress to an alpha in 0..1, e.g. progress 40 of max 100 gives 0.4.
                    // setSeekProgress also arrives here, because fromUser is not checked.
                    photoEditor.setCheckedAlpha((float) progress / seekBar.getMax());
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
    }

    @Override
    public void initData() {
        initLayout();

        Log.d("BaseWaterMarkerActivity", "run here");
        calendar = Calendar.getInstance();
        weekday = getWeekday();
        weatherList = getResources().getStringArray(R.array.weather_list);
        // The first fix names the place and asks for its weather (onLocationChanged).
        AMapLocationClient locationClient = new AMapLocationClient(this);
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes that are null or have a non-zero error code are ignored.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                // Only the first fix that finds locationName empty is used, so the weather is
                // fetched once. If every fallback below yields an empty name, a later fix tries
                // again.
                if (TextUtils.isEmpty(locationName)) {
                    if (!TextUtils.isEmpty(aMapLocation.getAoiName())) {
                        locationName = aMapLocation.getAoiName();
                    } else if (!TextUtils.isEmpty(aMapLocation.getPoiName())) {
                        locationName = aMapLocation.getPoiName();
                    } else if (!TextUtils.isEmpty(aMapLocation.getStreet() + aMapLocation.getStreetNum())) {
                        locationName = aMapLocation.getStreet() + aMapLocation.getStreetNum();
                    } else if (!TextUtils.isEmpty(aMapLocation.getDistrict())) {
                        locationName = aMapLocation.getDistrict();
                    } else {
                        locationName = aMapLocation.getAddress();
                    }

                    // The fix's area code is passed as the city argument of the weather request.
                    fetchWeather(aMapLocation.getAdCode());
                }
            }
        }
    }

    public final void fetchWeather(String city) {
        // Requests the live weather for the given area code
        RequestHelper.fetchWeather(city, "YOUR_AMAP_WEB_KEY", new BaseObserver<BaseWeatherModel>() {
            @Override
            public void onNext(BaseWeatherModel weatherModel) {
                // Only the first live entry is used. A null or empty list leaves the earlier
                // values unchanged.
                List<LiveModel> lives = weatherModel.getLives();
                if (lives != null && lives.size() > 0) {
                    weather = lives.get(0).getWeather();
                    temperature = lives.get(0).getTemperature();
                }
            }

            @Override
            public void onError(Throwable e) {
                // On error weather and temperature stay as they were, so fillCellContent shows its
                // fallback texts.
                super.onError(e);
            }
        });
    }

    /**
     * Maps DAY_OF_WEEK of the captured calendar to a Chinese weekday name and gives an empty
     * string for any other value. calendar must be set first, as initData does.
     */
    public String getWeekday() {
        String weekday = "";
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        switch (day) {
            case Calendar.SUNDAY:
                weekday = "星期日";
                break;
            case Calendar.MONDAY:
                weekday = "星期一";
                break;
            case Calendar.TUESDAY:
                weekday = "星期二";
                break;
            case Calendar.WEDNESDAY:
                weekday = "星期三";
                break;
            case Calendar.THURSDAY:
                weekday = "星期四";
                break;
            case Calendar.FRIDAY:
                weekday = "星期五";
                break;
            case Calendar.SATURDAY:
                weekday = "星期六";
                break;
            default:
                break;
        }
        return weekday;
    }

    public void showSeekBar(float checkedAlpha) {
        setEditPanelVisibility(View.VISIBLE);
        setSeekProgress(checkedAlpha);
    }

    public void setSeekProgress(float checkedAlpha) {
        if (seekBar != null) {
            // Inverse of the seek-bar mapping, truncated, e.g. alpha 0.437 with max 100 gives
            // progress 43.
            seekBar.setProgress((int) (checkedAlpha * seekBar.getMax()));
        }
    }

    public void setEditPanelVisibility(int visibility) {
        if (editPanel != null) {
            editPanel.setVisibility(visibility);
        }
    }

    /**
     * Needs photoEditor from setupEditor, because the filled group is added to it at the end.
     */
    public void fillCellContent(GroupCell groupCell) {
        for (BaseCell childCell : groupCell.getChildrenCell()) {
            if (childCell instanceof TextCell) {
                TextCell textCell = (TextCell) childCell;
                // Every text cell's font style is reset to empty before its content is set.
                textCell.setFontStyle("");
                if (textCell instanceof CircleTextCell) {
                    // Circle text cells always take the configured text, whatever their type.
                    textCell.setContent(ConfigStore.getInstance(this).get("CellCircleText_Info"));
                } else {
                    // Type codes: 1 place, 2 time, 3 date, 4 weekday, 5 weather, 6 temperature, 7
                    // to 10 configured entries. Each of 1, 5 and 6 shows fixed text when its value
                    // is still empty.
                    switch (textCell.getType()) {
                        case 1:
                            if (TextUtils.isEmpty(locationName)) {
                                textCell.setContent("获取位置失败\n请检查是否打开gps");
                            } else {
                                textCell.setContent(locationName);
                            }
                            break;
                        case 2:
                            textCell.setContent(DateUtils.formatDate(calendar.getTimeInMillis(), DateUtils.timeFormat));
                            break;
                        case 3:
                            textCell.setContent(DateUtils.formatDate(calendar.getTimeInMillis(), DateUtils.dateFormat));
                            break;
                        case 4:
                            textCell.setContent(weekday);
                            break;
                        case 5:
                            if (TextUtils.isEmpty(weather)) {
                                textCell.setContent("天气错误");
                            } else {
                                textCell.setContent(weather);
                            }
                            break;
                        case 6:
                            if (TextUtils.isEmpty(temperature)) {
                                textCell.setContent("获取温度失败，请检查网络");
                            } else {
                                // e.g. temperature "25" is shown as "25°C".
                                textCell.setContent(temperature + "°C");
                            }
                            break;
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                            // The entry index is type − 6, so types 7–10 read entries 1–4 and
                            // entry 0 is not used here. For "a,b,c,d,e", type 8 reads "c". A list
                            // too short for the type leaves the cell's text as it is.
                            String info = ConfigStore.getInstance(this).get("CellWXB_Info");
                            if (!TextUtils.isEmpty(info)) {
                                String[] infoStr = info.split(",");
                                for (int i = 0; i < infoStr.length; i++) {
                                    if (i == textCell.getType() - 6) {
                                        textCell.setContent(infoStr[i]);
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            } else if (childCell instanceof BlankCell) {
                BlankCell blankCell = (BlankCell) childCell;
                // Cells without a style use the "weather/w1/" asset folder.
                if (TextUtils.isEmpty(blankCell.getStyle())) {
                    blankCell.setStyle("weather/w1/");
                }
                Bitmap bitmap = null;
                if (!TextUtils.isEmpty(weather)) {
                    // The first list entry contained in the weather text selects the file, e.g. a
                    // match at index 3 loads "weather/w1/3.png". An earlier entry that is part of
                    // a later one wins.
                    for (int i = 0; i < weatherList.length; i++) {
                        String item = weatherList[i];
                        if (weather.contains(item)) {
                            bitmap = BitmapUtils.decodeAsset(this, blankCell.getStyle() + i + ".png");
                            break;
                        }
                    }
                }
                if (bitmap == null) {
                    // Used whenever no bitmap was obtained above, including when the weather is
                    // still empty.
                    bitmap = BitmapUtils.decodeAsset(this, blankCell.getStyle() + "0.png");
                }

                blankCell.setPngBitmap(bitmap);
            } else if (childCell instanceof InfoListCell) {
                InfoListCell infoListCell = (InfoListCell) childCell;
                // Sets the width equal to the height, making the cell square.
                infoListCell.setWidth(infoListCell.getHeight());

                String info = ConfigStore.getInstance(this).get("CellWXB_Info");
                String hide = ConfigStore.getInstance(this).get("CellWXB_Hide");

                // Both config values must be non-empty; otherwise the info cells keep their state.
                if (!TextUtils.isEmpty(hide) && !TextUtils.isEmpty(info)) {
                    String[] infoSplit = info.split(",");
                    String[] hideSplit = hide.split(",");

                    List<TextCell> infoCells = infoListCell.getInfoCells();

                    // The hide list drives the loop: "0" shows a cell and any other value hides
                    // it. For hide "0,1" and info "a,b,c", cell 0 is shown with "a" and cell 1 is
                    // hidden with "b". Cells past the hide list are left unchanged.
                    for (int i = 0; i < hideSplit.length; i++) {
                        if (i < infoCells.size()) {
                            TextCell infoCell = infoListCell.getInfoCells().get(i);
                            infoCell.setShow(hideSplit[i].equals("0"));
                            if (i < infoSplit.length) {
                                infoCell.setContent(infoSplit[i]);
                            }
                        }
                    }
                }
            }
        }
        photoEditor.addGroupCell(groupCell);
    }
}
