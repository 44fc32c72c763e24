/*
 * Carries timing and geometry for one route leg: departure and arrival Dates, ETA, duration,
 * distance, a buffer time, and a list of LatLng waypoints. The endpoints can be given as LatLong
 * values, as text, or as map LatLng values. Each of the three full constructors fills a different
 * subset of the endpoint fields, so a reader must expect the others to be null. All thirteen
 * fields are written to a Parcel and restored from it in one fixed order.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.brilerel.app.models.location.LatLong;

import java.util.Date;
import java.util.List;

public class RouteInfo implements Parcelable {
    private Date departureTime;
    private Date arrivalTime;

    private long eta;
    private long duration;
    private double distance;
    /**
     * No constructor or setter here assigns bufferTime. Apart from the Parcel constructor, it
     * keeps its default of 0.
     */
    private long bufferTime;

    private LatLong source;
    private LatLong destination;
    private String sourceString;
    private String destinationString;

    /**
     * The map LatLng endpoints are filled only by the ten-argument constructor, which sets them
     * alongside the text endpoints.
     */
    private LatLng sourceLatLng;
    private LatLng destinationLatLng;
    private List<LatLng> wayPoints;

    public LatLng getSourceLatLng() {
        return sourceLatLng;
    }

    public LatLng getDestinationLatLng() {
        return destinationLatLng;
    }

    public String getSourceString() {
        return sourceString;
    }

    public String getDestinationString() {
        return destinationString;
    }

    public LatLong getSource() {
        return source;
    }

    public LatLong getDestination() {
        return destination;
    }

    public List<LatLng> getWayPoints() {
        return wayPoints;
    }

    /**
     * This form takes both endpoints as LatLong values. sourceString, destinationString and both
     * LatLng endpoints stay null.
     */
    public RouteInfo(Date departureTime, Date arrivalTime, long eta, long duration, double distance, List<LatLng> wayPoints, LatLong source, LatLong destination) {
        this.departureTime = departureTime;
        this.arrivalTime = arrivalTime;
        this.eta = eta;
        this.duration = duration;
        this.distance = distance;
        this.wayPoints = wayPoints;
        this.source = source;
        this.destination = destination;
    }

    /**
     * This form takes a LatLong source and a text destination. destination, sourceString and both
     * LatLng endpoints stay null.
     */
    public RouteInfo(Date departureTime, Date arrivalTime, long eta, long duration, double distance, List<LatLng> wayPoints, LatLong source, String destinationString) {
        this.departureTime = departureTime;
        this.arrivalTime = arrivalTime;
        this.eta = eta;
        this.duration = duration;
        this.distance = distance;
        this.wayPoints = wayPoints;
        this.source = source;
        this.destinationString = destinationString;
    }

    /**
     * This form takes text endpoints plus their LatLng coordinates. The LatLong source and
     * destination stay null.
     */
    public RouteInfo(Date departureTime, Date arrivalTime, long eta, long duration, double distance, List<LatLng> wayPoints, String sourceString, String destinationString, LatLng sourceLatLng,LatLng destinationLatLng) {
        this.departureTime = departureTime;
        this.arrivalTime = arrivalTime;
        this.eta = eta;
        this.duration = duration;
        this.distance = distance;
        this.wayPoints = wayPoints;
        this.sourceString = sourceString;
        this.destinationString = destinationString;
        this.sourceLatLng = sourceLatLng;
        this.destinationLatLng = destinationLatLng;
    }

    public RouteInfo() {
    }

    public Date getArrivalTime() {
        return arrivalTime;
    }

    public long getEta() {
        return eta;
    }

    public double getDistance() {
        return distance;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null Dates are written as -1 and read back as null.
        dest.writeLong(departureTime != null ? departureTime.getTime() : -1);
        dest.writeLong(arrivalTime != null ? arrivalTime.getTime() : -1);

        // The two strings go before the numeric fields, with the destination before the source.
        // The Parcel constructor reads them in exactly this order, so swapping the order on one
        // side only would put the source text into destinationString.
        dest.writeString(destinationString);
        dest.writeString(sourceString);
        dest.writeLong(eta);
        dest.writeLong(duration);
        dest.writeDouble(distance);
        dest.writeLong(bufferTime);

        dest.writeParcelable(source, flags);
        dest.writeParcelable(destination, flags);
        // LatLng from the maps library is itself Parcelable, so it can be written with
        // writeParcelable and read back with its own class loader.
        dest.writeParcelable(sourceLatLng, flags);
        dest.writeParcelable(destinationLatLng, flags);
        // writeTypedList writes no class name for each element, so the reader must supply
        // LatLng.CREATOR. A null list comes back as null.
        dest.writeTypedList(wayPoints);

    }

    protected RouteInfo(Parcel in) {
        long tmpDepartureTime = in.readLong();
        departureTime = tmpDepartureTime == -1 ? null : new Date(tmpDepartureTime);
        long tmpArrivalTime = in.readLong();
        // This condition is written the other way round from the departure time, but it decodes
        // the same way: -1 becomes null and any other value becomes a Date.
        arrivalTime = tmpArrivalTime != -1 ? new Date(tmpArrivalTime) : null;
        destinationString = in.readString();
        sourceString = in.readString();
        eta = in.readLong();
        duration = in.readLong();
        distance = in.readDouble();
        bufferTime = in.readLong();

        source = in.readParcelable(LatLong.class.getClassLoader());
        destination = in.readParcelable(LatLong.class.getClassLoader());
        sourceLatLng = in.readParcelable(LatLng.class.getClassLoader());
        destinationLatLng = in.readParcelable(LatLng.class.getClassLoader());
        wayPoints = in.createTypedArrayList(LatLng.CREATOR);
    }

    public static final Parcelable.Creator<RouteInfo> CREATOR = new Parcelable.Creator<RouteInfo>() {
        @Override
        public RouteInfo createFromParcel(Parcel source) {
            return new RouteInfo(source);
        }

        @Override
        public RouteInfo[] newArray(int size) {
            return new RouteInfo[size];
        }
    };
}
