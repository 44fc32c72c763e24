/*
 * Holds a planned route as a list of RouteNode entries, together with its view factory, planner
 * parameters, generation time, running flag and status, and converts all of them to and from an
 * Android Parcel. Callers create it with the two-argument constructor or the empty one, then fill
 * the remaining fields through the setters. writeToParcel and the Parcel constructor must visit
 * the fields in the same order, because a Parcel stores values by position and not by name.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.routePlan.RouteNode;
import com.brilerel.app.routes.RoutePlanViewGeneratorFactory;
import com.brilerel.app.routes.RoutePlanner;

import java.util.Date;
import java.util.List;

import routeplan.RoutePlanStatus;

public class RoutePlan implements Parcelable {
    private List<RouteNode> routeOutputNodeList;
    private RoutePlanViewGeneratorFactory routePlanViewGeneratorFactory;
    private RoutePlanner.RoutePlannerParameters routePlannerParameters;
    private Date generatedDate;
    private boolean isRunning;
    private RoutePlanStatus routePlanStatus;


    /**
     * Only the node list and the view factory are set here. The parameters, date, running flag and
     * status keep their defaults (null, null, false and null) until their setters run.
     */
    public RoutePlan(List<RouteNode> routeOutputNodeList, RoutePlanViewGeneratorFactory routePlanViewGeneratorFactory) {
        this.routeOutputNodeList = routeOutputNodeList;
        this.routePlanViewGeneratorFactory = routePlanViewGeneratorFactory;
    }

    public RoutePlan() {
    }

    public List<RouteNode> getRouteOutputNodeList() {
        return routeOutputNodeList;
    }

    public RoutePlanViewGeneratorFactory getRoutePlanViewGeneratorFactory() {
        return routePlanViewGeneratorFactory;
    }

    public RoutePlanner.RoutePlannerParameters getRoutePlannerParameters() {
        return routePlannerParameters;
    }

    public void setRoutePlannerParameters(RoutePlanner.RoutePlannerParameters routePlannerParameters) {
        this.routePlannerParameters = routePlannerParameters;
    }

    public Date getGeneratedDate() {
        return generatedDate;
    }

    public void setGeneratedDate(Date generatedDate) {
        this.generatedDate = generatedDate;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void setRunning(boolean running) {
        isRunning = running;
    }

    public RoutePlanStatus getRoutePlanStatus() {
        return routePlanStatus;
    }

    public void setRoutePlanStatus(RoutePlanStatus routePlanStatus) {
        this.routePlanStatus = routePlanStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.routeOutputNodeList);
        dest.writeParcelable(this.routePlanViewGeneratorFactory, flags);
        dest.writeParcelable(this.routePlannerParameters, flags);
        // A null date is stored as -1, and the Parcel constructor turns -1 back into null. A date
        // whose time is exactly -1 ms would also come back as null.
        dest.writeLong(this.generatedDate != null ? this.generatedDate.getTime() : -1);
        dest.writeByte(this.isRunning ? (byte) 1 : (byte) 0);
        // The status is stored by ordinal, with -1 meaning null, so decoding depends on
        // RoutePlanStatus having the same constant order on both sides. For example, an ordinal of
        // 2 is read back as values()[2].
        dest.writeInt(this.routePlanStatus == null ? -1 : this.routePlanStatus.ordinal());
    }

    protected RoutePlan(Parcel in) {
        // The list is rebuilt as a new ArrayList through RouteNode.CREATOR. A null list written by
        // writeTypedList comes back as null.
        this.routeOutputNodeList = in.createTypedArrayList(RouteNode.CREATOR);
        this.routePlanViewGeneratorFactory = in.readParcelable(RoutePlanViewGeneratorFactory.class.getClassLoader());
        this.routePlannerParameters = in.readParcelable(RoutePlanner.RoutePlannerParameters.class.getClassLoader());
        long tmpGeneratedDate = in.readLong();
        this.generatedDate = tmpGeneratedDate == -1 ? null : new Date(tmpGeneratedDate);
        // The running flag was written as one byte, 1 or 0, and any nonzero byte reads back as
        // true.
        this.isRunning = in.readByte() != 0;
        int tmpRoutePlanStatus = in.readInt();
        this.routePlanStatus = tmpRoutePlanStatus == -1 ? null : RoutePlanStatus.values()[tmpRoutePlanStatus];
    }

    /**
     * The Parcelable machinery looks up this static CREATOR field by name to rebuild instances. It
     * hands the Parcel to the protected constructor above.
     */
    public static final Creator<RoutePlan> CREATOR = new Creator<RoutePlan>() {
        @Override
        public RoutePlan createFromParcel(Parcel source) {
            return new RoutePlan(source);
        }

        @Override
        public RoutePlan[] newArray(int size) {
            return new RoutePlan[size];
        }
    };
}
