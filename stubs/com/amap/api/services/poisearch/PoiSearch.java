/*
 * Stands in for AMap's search SDK (com.amap.api:search; needs a key and its servers). Searches a
 * small list of places of its own (around central Beijing, where the stand-in location client
 * reports by default): keyword in the name or address, within the bound's radius, nearest first
 * when the bound asks for it, one page; the result is posted on the main thread with code 1000.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private int pageSize = 20;
        private int pageNum = 1;

        /**
         * The type and city are ignored in this stub, unlike AMap's Query, which uses them to
         * narrow the search; only the keyword filters.
         */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean sortByDistance;

        public SearchBound(LatLonPoint center, int radius, boolean sortByDistance) {
            this.center = center;
            this.radius = radius;
            this.sortByDistance = sortByDistance;
        }
    }

    private static final List<PoiItem> PLACES = Arrays.asList(
            new PoiItem("p1", new LatLonPoint(39.9034, 116.3976), "天安门广场", "北京市东城区东长安街"),
            new PoiItem("p2", new LatLonPoint(39.9163, 116.3972), "故宫博物院", "北京市东城区景山前街4号"),
            new PoiItem("p3", new LatLonPoint(39.9050, 116.4013), "中国国家博物馆", "北京市东城区东长安街16号"),
            new PoiItem("p4", new LatLonPoint(39.9032, 116.3874), "人民大会堂", "北京市西城区西长安街"),
            new PoiItem("p5", new LatLonPoint(39.9254, 116.3967), "景山公园", "北京市西城区景山西街44号"),
            new PoiItem("p6", new LatLonPoint(39.9140, 116.4108), "王府井步行街", "北京市东城区王府井大街"),
            new PoiItem("p7", new LatLonPoint(39.8960, 116.3981), "前门大街", "北京市东城区前门大街"),
            new PoiItem("p8", new LatLonPoint(39.9254, 116.3891), "北海公园", "北京市西城区文津街1号"),
            new PoiItem("p9", new LatLonPoint(39.8822, 116.4066), "天坛公园", "北京市东城区天坛东里甲1号"),
            new PoiItem("p10", new LatLonPoint(39.9999, 116.2755), "颐和园", "北京市海淀区新建宫门路19号"));

    private final Query query;
    private OnPoiSearchListener listener;
    private SearchBound bound;

    /**
     * The context is ignored in this stub.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * This stub filters its own fixed list of places and never calls onPoiItemSearched; AMap's
     * search sends the query to its servers.
     */
    public void searchPOIAsyn() {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem place : PLACES) {
            boolean matches = TextUtils.isEmpty(query.keyword) || place.getTitle().contains(query.keyword)
                    || place.getSnippet().contains(query.keyword);
            if (matches && (bound == null || meters(bound.center, place.getLatLonPoint()) <= bound.radius)) {
                found.add(place);
            }
        }
        if (bound != null && bound.sortByDistance) {
            found.sort((a, b) -> Double.compare(meters(bound.center, a.getLatLonPoint()), meters(bound.center, b.getLatLonPoint())));
        }
        int from = Math.min(found.size(), (query.pageNum - 1) * query.pageSize);
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize)));
        PoiResult result = new PoiResult(query, page);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, 1000);
            }
        });
    }

    private static double meters(LatLonPoint a, LatLonPoint b) {
        double lat = Math.toRadians((a.getLatitude() + b.getLatitude()) / 2);
        double dx = Math.toRadians(b.getLongitude() - a.getLongitude()) * Math.cos(lat);
        double dy = Math.toRadians(b.getLatitude() - a.getLatitude());
        return 6371000 * Math.sqrt(dx * dx + dy * dy);
    }
}
