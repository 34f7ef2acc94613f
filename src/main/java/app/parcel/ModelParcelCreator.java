/*
 * Rebuilds route query, route result, taxi, truck, walk, route-POI and weather model objects from
 * an Android Parcel, with one creator class serving many model types chosen by the kind index
 * given at construction. createFromParcel switches on kind, allocates the model with its
 * no-argument or Parcel constructor, then reads its fields in a fixed order that has to match the
 * order in which they were written. Nested models come back through their own CREATOR fields or
 * through readParcelable with a class loader. newArray switches on the same index to allocate a
 * typed array. Because kind is final, each instance only ever produces one model type.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.RouteSearchCity;
import com.amap.api.services.route.RouteSearchV2;
import com.amap.api.services.route.SearchCity;
import com.amap.api.services.route.TMC;
import com.amap.api.services.route.TaxiItem;
import com.amap.api.services.route.TaxiItemV2;
import com.amap.api.services.route.TimeInfo;
import com.amap.api.services.route.TimeInfosElement;
import com.amap.api.services.route.TruckPath;
import com.amap.api.services.route.TruckRouteRestult;
import com.amap.api.services.route.TruckStep;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkRouteResultV2;
import com.amap.api.services.route.WalkStep;
import com.amap.api.services.routepoisearch.RoutePOIItem;
import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.LocalWeatherLive;

import java.util.ArrayList;

public final class ModelParcelCreator implements Parcelable.Creator {
    // Selects which model type this creator reads and allocates.
    public final int kind;

    /**
     * No range check is done here; any index the switches do not list makes createFromParcel fall
     * through to the live-weather branch.
     */
    public ModelParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        // Each branch must read in exactly the writer's order and types. Swapping two reads of the
        // same type silently swaps the values. A type mismatch misaligns every read after it.
        switch (this.kind) {
            case 0: 
                RouteSearchV2.FromAndTo fromAndTo = new RouteSearchV2.FromAndTo();
                // The LatLonPoint class loader lets readParcelable resolve the point's creator; a
                // point written as null comes back as null.
                fromAndTo.a = source.readParcelable(LatLonPoint.class.getClassLoader());
                fromAndTo.b = source.readParcelable(LatLonPoint.class.getClassLoader());
                fromAndTo.c = source.readString();
                fromAndTo.d = source.readString();
                fromAndTo.e = source.readString();
                fromAndTo.f = source.readString();
                return fromAndTo;
            case 1: 
                RouteSearchV2.RideRouteQuery rideRouteQuery = new RouteSearchV2.RideRouteQuery();
                // Both defaults of 1 are overwritten by the ints read below, and the read order is
                // c then b.
                rideRouteQuery.b = 1;
                rideRouteQuery.c = 1;
                rideRouteQuery.a = source.readParcelable(RouteSearch.FromAndTo.class.getClassLoader());
                rideRouteQuery.c = source.readInt();
                rideRouteQuery.b = source.readInt();
                return rideRouteQuery;
            case 2: 
                RouteSearchV2.WalkRouteQuery walkRouteQuery = new RouteSearchV2.WalkRouteQuery();
                walkRouteQuery.b = 1;
                walkRouteQuery.c = false;
                walkRouteQuery.d = 1;
                walkRouteQuery.a = source.readParcelable(RouteSearchV2.FromAndTo.class.getClassLoader());
                // The boolean travels as a one-element boolean array, so a one-slot buffer is
                // passed; readBooleanArray throws if the written length differs from the buffer
                // length.
                boolean[] flags = new boolean[1];
                source.readBooleanArray(flags);
                walkRouteQuery.c = flags[0];
                walkRouteQuery.d = source.readInt();
                walkRouteQuery.b = source.readInt();
                return walkRouteQuery;
            case 3: 
                // SearchCity reads its own fields in its Parcel constructor.
                SearchCity searchCity = new SearchCity(source);
                return searchCity;
            case 4: 
                TMC tmc = new TMC();
                // The empty list is replaced by createTypedArrayList below, which returns null
                // when a null list was written, so c can end up null.
                tmc.c = new ArrayList();
                tmc.a = source.readInt();
                tmc.b = source.readString();
                tmc.c = source.createTypedArrayList(LatLonPoint.CREATOR);
                return tmc;
            case 5: 
                TaxiItem taxiItem = new TaxiItem();
                taxiItem.a = source.readParcelable(LatLonPoint.class.getClassLoader());
                taxiItem.b = source.readParcelable(LatLonPoint.class.getClassLoader());
                // Two floats follow the two points and precede the two strings.
                taxiItem.c = source.readFloat();
                taxiItem.d = source.readFloat();
                taxiItem.e = source.readString();
                taxiItem.f = source.readString();
                return taxiItem;
            case 6: 
                TaxiItemV2 taxiItemV2 = new TaxiItemV2();
                taxiItemV2.h = new ArrayList();
                taxiItemV2.a = source.readParcelable(LatLonPoint.class.getClassLoader());
                taxiItemV2.b = source.readParcelable(LatLonPoint.class.getClassLoader());
                taxiItemV2.c = source.readFloat();
                taxiItemV2.d = source.readFloat();
                taxiItemV2.e = source.readString();
                taxiItemV2.f = source.readString();
                // g is a third float, read after the two strings and before the point list.
                taxiItemV2.g = source.readFloat();
                taxiItemV2.h = source.createTypedArrayList(LatLonPoint.CREATOR);
                return taxiItemV2;
            case 7: 
                TimeInfo timeInfo = new TimeInfo();
                timeInfo.b = new ArrayList();
                timeInfo.a = source.readInt();
                // Each element is rebuilt through TimeInfosElement.CREATOR, and each element in
                // turn carries a TMC list, so the data nests three levels deep.
                timeInfo.b = source.createTypedArrayList(TimeInfosElement.CREATOR);
                return timeInfo;
            case 8: 
                TimeInfosElement timeInfosElement = new TimeInfosElement();
                timeInfosElement.e = new ArrayList();
                timeInfosElement.a = source.readInt();
                timeInfosElement.b = source.readFloat();
                timeInfosElement.c = source.readFloat();
                timeInfosElement.d = source.readInt();
                timeInfosElement.e = source.createTypedArrayList(TMC.CREATOR);
                return timeInfosElement;
            case 9: 
                TruckPath truckPath = new TruckPath();
                truckPath.a = source.readFloat();
                // b is the only long read in any branch and takes eight bytes, so writing it as an
                // int would shift every later read.
                truckPath.b = source.readLong();
                truckPath.c = source.readString();
                truckPath.d = source.readFloat();
                truckPath.e = source.readFloat();
                truckPath.f = source.readInt();
                truckPath.g = source.readInt();
                truckPath.h = source.createTypedArrayList(TruckStep.CREATOR);
                return truckPath;
            case 10: 
                TruckRouteRestult truckRouteRestult = new TruckRouteRestult();
                // The path list is read before the two points, the reverse of the points-first
                // order of the taxi branches, so the writer must use the same layout.
                truckRouteRestult.a = source.createTypedArrayList(TruckPath.CREATOR);
                truckRouteRestult.b = source.readParcelable(LatLonPoint.class.getClassLoader());
                truckRouteRestult.c = source.readParcelable(LatLonPoint.class.getClassLoader());
                return truckRouteRestult;
            case 11: 
                TruckStep truckStep = new TruckStep();
                truckStep.a = source.readString();
                truckStep.b = source.readString();
                truckStep.c = source.readString();
                truckStep.d = source.readFloat();
                truckStep.e = source.readFloat();
                truckStep.f = source.readFloat();
                truckStep.g = source.readString();
                truckStep.h = source.readFloat();
                // Three length-prefixed typed lists are interleaved with scalars, so each list's
                // place in the sequence matters as much as any scalar's.
                truckStep.i = source.createTypedArrayList(LatLonPoint.CREATOR);
                truckStep.j = source.readString();
                truckStep.k = source.readString();
                truckStep.l = source.createTypedArrayList(RouteSearchCity.CREATOR);
                truckStep.m = source.createTypedArrayList(TMC.CREATOR);
                return truckStep;
            case 12: 
                // WalkPath parses itself in its Parcel constructor.
                WalkPath walkPath = new WalkPath(source);
                return walkPath;
            case 13: 
                // The Parcel constructor's own reads come first; the path list and query are then
                // read from what remains, and both parts together must match the writer.
                WalkRouteResult walkRouteResult = new WalkRouteResult(source);
                walkRouteResult.c = new ArrayList();
                walkRouteResult.c = source.createTypedArrayList(WalkPath.CREATOR);
                walkRouteResult.d = source.readParcelable(RouteSearch.WalkRouteQuery.class.getClassLoader());
                return walkRouteResult;
            case 14: 
                WalkRouteResultV2 walkRouteResultV2 = new WalkRouteResultV2(source);
                walkRouteResultV2.c = new ArrayList();
                walkRouteResultV2.c = source.createTypedArrayList(WalkPath.CREATOR);
                // The query is read with the RouteSearchV2.WalkRouteQuery class loader, while the
                // branch above uses RouteSearch.WalkRouteQuery.
                walkRouteResultV2.d = source.readParcelable(RouteSearchV2.WalkRouteQuery.class.getClassLoader());
                return walkRouteResultV2;
            case 15: 
                WalkStep walkStep = new WalkStep();
                walkStep.f = new ArrayList();
                walkStep.a = source.readString();
                walkStep.b = source.readString();
                walkStep.c = source.readString();
                walkStep.d = source.readFloat();
                walkStep.e = source.readFloat();
                // The point list sits in the middle of the sequence, after the two floats and
                // before the last two strings and the int.
                walkStep.f = source.createTypedArrayList(LatLonPoint.CREATOR);
                walkStep.g = source.readString();
                walkStep.h = source.readString();
                walkStep.i = source.readInt();
                return walkStep;
            case 16: 
                RoutePOIItem routePOIItem = new RoutePOIItem();
                routePOIItem.a = source.readString();
                routePOIItem.b = source.readString();
                routePOIItem.c = source.readParcelable(LatLonPoint.class.getClassLoader());
                routePOIItem.d = source.readFloat();
                routePOIItem.e = source.readFloat();
                routePOIItem.f = source.readString();
                return routePOIItem;
            case 17: 
                // Ten strings are read in a row, so only their order tells them apart.
                LocalDayWeatherForecast dayWeatherForecast = new LocalDayWeatherForecast();
                dayWeatherForecast.a = source.readString();
                dayWeatherForecast.b = source.readString();
                dayWeatherForecast.c = source.readString();
                dayWeatherForecast.d = source.readString();
                dayWeatherForecast.e = source.readString();
                dayWeatherForecast.f = source.readString();
                dayWeatherForecast.g = source.readString();
                dayWeatherForecast.h = source.readString();
                dayWeatherForecast.i = source.readString();
                dayWeatherForecast.j = source.readString();
                return dayWeatherForecast;
            case 18: 
                LocalWeatherForecast weatherForecast = new LocalWeatherForecast();
                weatherForecast.e = new ArrayList();
                weatherForecast.a = source.readString();
                weatherForecast.b = source.readString();
                weatherForecast.c = source.readString();
                weatherForecast.d = source.readString();
                // readArrayList reads an untyped list whose element types come from the parcel
                // data itself, resolved with the given class loader, rather than from a CREATOR.
                weatherForecast.e = source.readArrayList(LocalWeatherForecast.class.getClassLoader());
                return weatherForecast;
            // Any kind not listed above, including negative values, lands here and reads nine
            // strings.
            default: 
                LocalWeatherLive weatherLive = new LocalWeatherLive();
                weatherLive.a = source.readString();
                weatherLive.b = source.readString();
                weatherLive.c = source.readString();
                weatherLive.d = source.readString();
                weatherLive.e = source.readString();
                weatherLive.f = source.readString();
                weatherLive.g = source.readString();
                weatherLive.h = source.readString();
                weatherLive.i = source.readString();
                return weatherLive;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        Object[] array;
        // Only 11 kinds get a typed array here; for 3, 4, 7, 8, 12, 15, 17, 18 and any other value
        // the switch falls through to return null.
        switch (this.kind) {
            case 0: 
                // The element type is the concrete model class, so the result can be cast to it;
                // for example, kind 0 with size 3 yields a RouteSearchV2.FromAndTo array holding
                // three nulls.
                array = new RouteSearchV2.FromAndTo[size];
                return array;
            case 1: 
                array = new RouteSearchV2.RideRouteQuery[size];
                return array;
            case 2: 
                array = new RouteSearchV2.WalkRouteQuery[size];
                return array;
            case 5: 
                array = new TaxiItem[size];
                return array;
            case 6: 
                array = new TaxiItemV2[size];
                return array;
            case 9: 
                array = new TruckPath[size];
                return array;
            case 10: 
                array = new TruckRouteRestult[size];
                return array;
            case 11: 
                array = new TruckStep[size];
                return array;
            case 13: 
                array = new WalkRouteResult[size];
                return array;
            case 14: 
                array = new WalkRouteResultV2[size];
                return array;
            case 16: 
                array = new RoutePOIItem[size];
                return array;
        }
        return null;
    }
}
