// Stand-in for AMap search 9.7.1's PoiSearchV2 (the served jar's class asks AMap's web service,
// which needs a key and a network this app can't reach). It searches a small set of places of its
// own: by keyword (name, address, type, district, city; an empty keyword takes every place), within
// the search bound if one is set, nearest first from the query's location (or the bound's centre),
// one page of pageSize at a time. Results come to the listener on the main looper with code 1000,
// as the SDK's do. The result and item classes are the served jar's own.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * searchPOI scans the place table once and keeps the rows that pass the keyword, city-limit and
 * bound-radius filters. Each kept row goes into found, with a parallel distances list, at its
 * sorted place after any equal distance, so ties keep table order. searchPOIAsyn and
 * searchPOIIdAsyn run the same lookup on a new thread, then post to the main looper either the
 * result or, on an exception, its code with a null result.
 */
public class PoiSearchV2 {
    public static final String ENGLISH = "en";
    public static final String CHINESE = "zh-CN";

    /** {id, name, address, type, province, city, district, lat, lon} */
    private static final String[][] PLACES = {
            {"B0FFF5AB01", "西湖风景名胜区", "龙井路1号", "风景名胜", "浙江省", "杭州市", "西湖区", "30.2460", "120.1460"},
            {"B0FFF5AB02", "断桥残雪", "北山街", "风景名胜", "浙江省", "杭州市", "西湖区", "30.2587", "120.1524"},
            {"B0FFF5AB03", "雷峰塔", "南山路15号", "风景名胜", "浙江省", "杭州市", "西湖区", "30.2316", "120.1487"},
            {"B0FFF5AB04", "湖滨银泰in77", "东坡路7号", "购物服务", "浙江省", "杭州市", "上城区", "30.2590", "120.1630"},
            {"B0FFF5AB05", "杭州东站", "天城路1号", "交通设施", "浙江省", "杭州市", "上城区", "30.2905", "120.2130"},
            {"B0FFF5AB06", "浙江大学(玉泉校区)", "浙大路38号", "科教文化", "浙江省", "杭州市", "西湖区", "30.2636", "120.1226"},
            {"B0FFF5AB07", "西溪国家湿地公园", "天目山路518号", "风景名胜", "浙江省", "杭州市", "西湖区", "30.2700", "120.0610"},
            {"B000A83M61", "天安门广场", "东长安街", "风景名胜", "北京市", "北京市", "东城区", "39.9031", "116.3976"},
            {"B000A8UIN8", "故宫博物院", "景山前街4号", "科教文化", "北京市", "北京市", "东城区", "39.9163", "116.3972"},
            {"B000A7BM4H", "北京南站", "永外大街车站路12号", "交通设施", "北京市", "北京市", "丰台区", "39.8650", "116.3785"},
            {"B000A83C36", "颐和园", "新建宫门路19号", "风景名胜", "北京市", "北京市", "海淀区", "39.9999", "116.2755"},
            {"B00155L3M9", "外滩", "中山东一路", "风景名胜", "上海市", "上海市", "黄浦区", "31.2400", "121.4900"},
    };

    private Context context;
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) throws AMapException {
        if (context == null) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        }
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public Query getQuery() {
        return query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public SearchBound getBound() {
        return bound;
    }

    public PoiResultV2 searchPOI() throws AMapException {
        if (query == null) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        }
        LatLonPoint from = query.getLocation() != null ? query.getLocation() : bound != null ? bound.getCenter() : null;
        String keyword = query.getQueryString() == null ? "" : query.getQueryString().trim().toLowerCase(Locale.ROOT);
        List<PoiItemV2> found = new ArrayList<>();
        List<Double> distances = new ArrayList<>();
        for (String[] p : PLACES) {
            String text = (p[1] + " " + p[2] + " " + p[3] + " " + p[5] + " " + p[6]).toLowerCase(Locale.ROOT);
            if (!keyword.isEmpty() && !text.contains(keyword)) {
                continue;
            }
            String city = query.getCity();
            if (city != null && !city.isEmpty() && query.getCityLimit() && !p[5].startsWith(city)) {
                continue;
            }
            LatLonPoint point = new LatLonPoint(Double.parseDouble(p[7]), Double.parseDouble(p[8]));
            double distance = from == null ? 0 : metres(from, point);
            // The bound is tested from its own centre, while the distance used for sorting comes
            // from the query location when one is set.
            if (bound != null && bound.getCenter() != null && metres(bound.getCenter(), point) > bound.getRange()) {
                continue;
            }
            PoiItemV2 item = new PoiItemV2(p[0], point, p[1], p[2]);
            item.setTypeDes(p[3]);
            item.setProvinceName(p[4]);
            item.setCityName(p[5]);
            item.setAdName(p[6]);
            int at = 0;
            while (from != null && query.isDistanceSort() && at < distances.size() && distances.get(at) <= distance) {
                at++;
            }
            if (from == null || !query.isDistanceSort()) {
                at = found.size();
            }
            found.add(at, item);
            distances.add(at, distance);
        }
        // For example, 12 hits with pageSize 10 and pageNum 2 give start 10, a page of two items
        // and pages = 21 / 10 = 2. A page past the end comes back empty, and a size or number
        // below 1 counts as 1.
        int size = Math.max(1, query.getPageSize());
        int start = (Math.max(1, query.getPageNum()) - 1) * size;
        ArrayList<PoiItemV2> page = new ArrayList<>();
        for (int i = start; i < found.size() && i < start + size; i++) {
            page.add(found.get(i));
        }
        int pages = (found.size() + size - 1) / size;
        return PoiResultV2.createPagedResult(query, bound, pages, page);
    }

    public void searchPOIAsyn() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            PoiResultV2 result = null;
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                result = searchPOI();
            } catch (AMapException e) {
                code = e.getErrorCode();
            }
            PoiResultV2 answer = result;
            int answerCode = code;
            main.post(() -> {
                if (listener != null) {
                    listener.onPoiSearched(answer, answerCode);
                }
            });
        }, "poi-search").start();
    }

    public PoiItemV2 searchPOIId(String id) throws AMapException {
        for (String[] p : PLACES) {
            if (p[0].equals(id)) {
                PoiItemV2 item = new PoiItemV2(p[0], new LatLonPoint(Double.parseDouble(p[7]), Double.parseDouble(p[8])), p[1], p[2]);
                item.setTypeDes(p[3]);
                item.setProvinceName(p[4]);
                item.setCityName(p[5]);
                item.setAdName(p[6]);
                return item;
            }
        }
        throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
    }

    public void searchPOIIdAsyn(String id) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            PoiItemV2 item = null;
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                item = searchPOIId(id);
            } catch (AMapException e) {
                code = e.getErrorCode();
            }
            PoiItemV2 answer = item;
            int answerCode = code;
            main.post(() -> {
                if (listener != null) {
                    listener.onPoiItemSearched(answer, answerCode);
                }
            });
        }, "poi-search").start();
    }

    /** Great-circle distance in metres. */
    private static double metres(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // 6371008.8 m is the mean Earth radius; Math.min keeps rounding from pushing the argument
        // of asin past 1.
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int code);

        void onPoiItemSearched(PoiItemV2 item, int code);
    }

    public static class Query implements Cloneable {
        private final String queryString;
        private final String category;
        private final String city;
        private String building;
        private String language = CHINESE;
        private int pageNum = 1;
        private int pageSize = 10;
        private boolean cityLimit;
        private boolean distanceSort = true;
        private boolean special;
        private LatLonPoint location;
        private String channel;

        /**
         * The category is stored but never used to filter here, while the AMap SDK passes it to
         * the web service to restrict results by POI type.
         */
        public Query(String query, String category) {
            this(query, category, null);
        }

        public Query(String query, String category, String city) {
            this.queryString = query;
            this.category = category;
            this.city = city;
        }

        public String getBuilding() {
            return building;
        }

        public void setBuilding(String building) {
            this.building = building;
        }

        public String getQueryString() {
            return queryString;
        }

        public void setQueryLanguage(String language) {
            this.language = language;
        }

        protected String getQueryLanguage() {
            return language;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public boolean getCityLimit() {
            return cityLimit;
        }

        public boolean isDistanceSort() {
            return distanceSort;
        }

        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }

        public LatLonPoint getLocation() {
            return location;
        }

        public void setLocation(LatLonPoint location) {
            this.location = location;
        }

        public boolean isSpecial() {
            return special;
        }

        public void setSpecial(boolean special) {
            this.special = special;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getChannel() {
            return channel;
        }

        @Override
        public Query clone() {
            try {
                return (Query) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static class SearchBound implements Cloneable {
        public static final String BOUND_SHAPE = "Bound";
        private final LatLonPoint center;
        private final int range;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this(center, radiusInMeters, true);
        }

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.range = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }

        public String getShape() {
            return BOUND_SHAPE;
        }

        public boolean isDistanceSort() {
            return distanceSort;
        }

        @Override
        public SearchBound clone() {
            try {
                return (SearchBound) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
