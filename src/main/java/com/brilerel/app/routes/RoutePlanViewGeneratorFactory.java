/*
 * Chooses a RouteStateFlags implementation from the runtime type of a data item, and can be passed
 * in a Parcel although it carries no state.
 */
package com.brilerel.app.routes;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.MyTask;

import o.RouteStateFlags;
import o.JSONArrayInstrumentation;

/**
 * Factory class to generate correct RouteStateFlags according to the datatype
 */

 public class RoutePlanViewGeneratorFactory<T> implements Parcelable {
  public static final Creator<RoutePlanViewGeneratorFactory> CREATOR = new Creator<RoutePlanViewGeneratorFactory>() {
    @Override
    public RoutePlanViewGeneratorFactory createFromParcel(Parcel source) {
      return new RoutePlanViewGeneratorFactory(source);
    }

    @Override
    public RoutePlanViewGeneratorFactory[] newArray(int size) {
      return new RoutePlanViewGeneratorFactory[size];
    }
  };

  public RoutePlanViewGeneratorFactory() {
  }

  /**
   * Returns a JSONArrayInstrumentation for MyTask data and null for anything else, including null
   * input, since instanceof is false for null.
   */
  public RouteStateFlags createRouteStateFlags(T data) {
    if (data instanceof MyTask) {
      return new JSONArrayInstrumentation();
    }
    return null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Nothing is written because the factory has no fields; the Parcel constructor below reads
   * nothing in turn.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {

  }

  protected RoutePlanViewGeneratorFactory(Parcel in) {

  }
}
